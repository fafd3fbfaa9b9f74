/*
 * A board button that reacts on press-down: it shows tile 1, plays the touch sound and calls its
 * listener at once. A release, or a drag beyond five units, only puts tile 0 back. startX and
 * startY keep the press point between the down and move events so the drag can be measured.
 */
package archer.game.xeng.wheel;

import android.view.MotionEvent;

/**
 * Implement a sprite to be use as button.
 * 
 */
public final class TouchButton extends org.anddev.andengine.d.e.b {
	ButtonPressListener listener;
	private float startX;
	private float startY;

	public TouchButton() {
		super(ResourceManager.newButtonRegion());
		listener = null;
	}

	public final void setListener(ButtonPressListener buttonPressListener) {
		this.listener = buttonPressListener;
	}

	/**
	 * Consumes every touch by returning true. The listener fires on press-down, so moving away
	 * afterwards never cancels the press.
	 */
	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 touchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		switch (touchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			/*
			 * Store initial coordinate to check for dragging.
			 */
			startX = touchAreaLocalX;
			startY = touchAreaLocalY;

			b(1);
			// Sounds must be loaded first, since sfxTouch is null until then.
			Sounds.sfxTouch.f();

			/*
			 * Report press-down to listener.
			 */
			if (this.listener != null) {
				this.listener.onButtonPressed(this);
			}
			break;
		case MotionEvent.ACTION_UP:
			b(0);
			break;
		case MotionEvent.ACTION_MOVE:
			// Moving more than 5 units on either axis from the press point counts as a drag.
			if (Math.abs(touchAreaLocalX - startX) > 5
					|| Math.abs(touchAreaLocalY - startY) > 5) {
				// The listener has already fired by now, so a drag changes only the tile.
				b(0);
			}
			break;
		default:
			break;
		}
		return true;
	}

}
