/*
 * Reports choice code 1 to the dialog's choice listener when the rate button is tapped, ignoring
 * the tap when none is set.
 */
package archer.game.xeng.wheel;

import android.view.View;

final class RateClickListener implements View.OnClickListener {
	final BannerDialog dialog;

	RateClickListener(BannerDialog bannerDialog) {
		super();
		this.dialog = bannerDialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.choiceListener != null) {
			dialog.choiceListener.onChoice(1);
		}
	}

}
