/*
 * Downloads the dialog's banner off the UI thread, trying the event URL first and the default URL
 * only when no event bitmap results. onPostExecute then shows the event bitmap, else the default
 * one, else hides the banner view, so a failed load leaves no empty image slot.
 */
package archer.game.xeng.wheel;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import archer.promo.WebUtils;

final class BannerLoaderTask extends AsyncTask<String, Void, Void> {
	final BannerDialog dialog;
	private Bitmap defaultBitmap;
	private Bitmap eventBitmap;

	/**
	 * It needs at least two URLs.
	 */
	@Override
	protected final Void doInBackground(String... params) {		
		return this.loadBanners(params);
	}

	/**
	 * Runs on the UI thread, so it may touch bannerView; GONE also gives up the view's space in
	 * the layout.
	 */
	@Override
	protected final void onPostExecute(Void result) {
		if (eventBitmap != null) {
			dialog.bannerView.setImageBitmap(eventBitmap);
		} else {
			if (defaultBitmap != null) {
				dialog.bannerView.setImageBitmap(defaultBitmap);
			} else {
				dialog.bannerView.setVisibility(View.GONE);
			}
		}
	}

	BannerLoaderTask(BannerDialog bannerDialog) {
		super();
		this.dialog = bannerDialog;
	}

	/**
	 * An exception from either download is printed and swallowed, leaving that bitmap null, which
	 * onPostExecute treats as a missing image.
	 */
	private Void loadBanners(String... params) {
		String eventBannerUrl = params[0];
		String defaultBannerUrl = params[1];
		try {
			eventBitmap = WebUtils.loadBitmap(eventBannerUrl);
			// loadBitmap gives null for a failed download or undecodable data, which falls through
			// to the default URL.
			if (eventBitmap != null) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			defaultBitmap = WebUtils.loadBitmap(defaultBannerUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
