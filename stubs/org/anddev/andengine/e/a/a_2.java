/* Stand-in for the AndEngine touch event (the engine can't be had). */
package org.anddev.andengine.e.a;

public class a_2 {
	private final int action;

	public a_2(int action) {
		this.action = action;
	}

	/** The MotionEvent action: ACTION_DOWN, ACTION_UP or ACTION_MOVE. */
	public int e() {
		return action;
	}
}
