/*
 * Button action that forwards to the activity's back-press handling. It uses the activity that
 * XengScene's constructor stored statically, so that constructor must have run first.
 */
package archer.game.xeng.wheel;

final class BackPressAction implements Action {
	final XengScene scene;

	BackPressAction(XengScene xengScene) {
		this.scene = xengScene;
	}
	@Override
	public final void onAction() {
		XengScene.activity.onBackPressed();
	}

}
