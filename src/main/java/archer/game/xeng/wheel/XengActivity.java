/*
 * Ties the game into the engine's activity. Resources load first, then the scene is built and its
 * WheelHud is handed to the engine. The back key opens a BannerDialog whose buttons report back
 * here through onChoice.
 */
package archer.game.xeng.wheel;

import android.content.Context;

import archer.promo.AppCatalog;
import archer.promo.WebUtils;

/**
 * The game's start: loads the resources, shows XengScene with its HUD, and asks before leaving.
 */
public class XengActivity extends org.anddev.andengine.ui.activity.BaseGameActivity implements ChoiceListener {
	private BannerDialog exitDialog;

	@Override
	protected void onLoadResources() {
		ResourceManager.loadResources(this);
	}

	@Override
	protected org.anddev.andengine.d.c.b onLoadScene() {
		XengScene scene = new XengScene(this);
		// Registers the scene's HUD with the engine; the tests read it back as e().hud.
		e().hud = scene.hud;
		return scene;
	}

	@Override
	public void onBackPressed() {
		// Every back press opens a new dialog; exitDialog keeps only the latest, and that is the
		// one onChoice closes.
		exitDialog = new BannerDialog(this);
		exitDialog.setChoiceListener(this);
		exitDialog.show();
	}

	@Override
	public void onChoice(int choice) {
		switch (choice) {
		case 0:
			// OK closes the dialog and ends the activity, and cancel only closes it; rate and more
			// games leave it showing.
			exitDialog.dismiss();
			finish();
			break;
		case 1:
			openMarket(this);
			break;
		case 2:
			WebUtils.openPublisherMarket(this, AppCatalog.groupName);
			break;
		case 3:
			exitDialog.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the game's own page in the market.
	 */
	public static void openMarket(Context context) {
		// The link carries the app's own package name and AppCatalog.referrerId.
		WebUtils.openAppMarket(context, context.getPackageName(), AppCatalog.referrerId);
	}
}
