/*
 * A tappable text button. build attaches an empty text child, and setText resizes the sprite
 * around that text. The touch handler shows the pressed tile while a finger is down and runs the
 * action on release.
 */
package archer.game.xeng.wheel;

import android.view.MotionEvent;

/**
 * A button sprite (tile 0 normal, tile 1 pressed) with a text on it, as wide as the text and
 * padding on both sides. Its action runs when a touch on it is released.
 */
public final class TextLabel extends org.anddev.andengine.d.e.b {
	public boolean enabled = true;
	public int padding;
	private final org.anddev.andengine.opengl.b.a_2 font;
	private org.anddev.andengine.d.f.b text;
	private Action action;

	public TextLabel(org.anddev.andengine.opengl.c.e.b region, org.anddev.andengine.opengl.b.a_2 font) {
		super(region);
		this.font = font;
	}

	/**
	 * Creates the text; call it before setText.
	 */
	public final void build() {
		this.text = new org.anddev.andengine.d.f.b(font, "");
		b(this.text);
		b(0);
	}

	public final void setText(String label) {
		text.setText(label);
		// The width is the text's width plus padding on each side, and the height stays the
		// sprite's own; text 80 wide with padding 10 gives a width of 100.
		d(text.c() + 2 * padding, l());
		// Insets the text by padding from the left and centres it vertically in the height kept
		// above.
		text.a_(padding, (l() - text.l()) / 2);
	}

	public final void setAction(Action action) {
		this.action = action;
	}

	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 touchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (touchEvent.e() == MotionEvent.ACTION_DOWN) {
			b(1);
		} else if (touchEvent.e() == MotionEvent.ACTION_UP) {
			b(0);
			// With no action set, a release only restores the normal tile.
			if (action != null) {
				action.onAction();
			}
		}
		return true;
	}
}
