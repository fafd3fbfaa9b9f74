/*
 * Reports choice code 0 to the dialog's choice listener when OK is tapped, and ignores the tap if
 * none is set.
 */
package archer.game.xeng.wheel;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
	final BannerDialog dialog;

	OkClickListener(BannerDialog bannerDialog) {
		super();
		this.dialog = bannerDialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.choiceListener != null) {
			dialog.choiceListener.onChoice(0);
		}
	}

}
