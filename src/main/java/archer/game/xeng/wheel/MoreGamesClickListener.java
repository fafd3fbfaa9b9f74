/*
 * Reports choice code 2 to the dialog's choice listener when the more-games button is tapped; with
 * no listener set, the tap is ignored.
 */
package archer.game.xeng.wheel;

import android.view.View;

final class MoreGamesClickListener implements View.OnClickListener {
	final BannerDialog dialog;

	MoreGamesClickListener(BannerDialog bannerDialog) {
		super();
		this.dialog = bannerDialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.choiceListener != null) {
			dialog.choiceListener.onChoice(2);
		}
	}

}
