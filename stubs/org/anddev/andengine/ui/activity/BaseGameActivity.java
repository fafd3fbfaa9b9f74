/* Stand-in for the AndEngine game activity (the engine can't be had): makes the engine, calls the
 * subclass's hooks for the resources and the scene, and hands each touch on the activity to the
 * shown scene at the same coordinates. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

public abstract class BaseGameActivity extends Activity {
	private org.anddev.andengine.b.a engine;

	public org.anddev.andengine.b.a e() {
		return engine;
	}

	protected abstract void onLoadResources();

	protected abstract org.anddev.andengine.d.c.b onLoadScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the engine directly, unlike AndEngine's onLoadEngine hook.
		engine = new org.anddev.andengine.b.a();
		onLoadResources();
		engine.scene = onLoadScene();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Skips AndEngine's camera conversion of touch coordinates.
		return engine.scene.onSceneTouchEvent(new org.anddev.andengine.e.a.a_2(event.getActionMasked()),
				event.getX(), event.getY()) || super.onTouchEvent(event);
	}
}
