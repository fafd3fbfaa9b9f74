/*
 * Opens the market through XengActivity when the banner image is tapped, taking the context from
 * the dialog's OK button.
 */
package archer.game.xeng.wheel;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {
	final BannerDialog dialog;

	BannerClickListener(BannerDialog bannerDialog) {
		super();
		this.dialog = bannerDialog;
	}

	@Override
	public final void onClick(View v) {
		XengActivity.openMarket(dialog.okButton.getContext());
	}

}
