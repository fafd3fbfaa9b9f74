/* Stand-in for the AndEngine font (the engine can't be had): measures text with an Android Paint
 * of its typeface; no glyphs are drawn to its texture. */
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a_2 {
	private final Paint paint = new Paint();

	public a_2(org.anddev.andengine.opengl.c.a_2 texture, Typeface typeface) {
		paint.setTypeface(typeface);
		// Size fixed at 20; AndEngine's Font takes its size as an argument.
		paint.setTextSize(20);
	}

	public float measure(String text) {
		return paint.measureText(text);
	}

	public float lineHeight() {
		return paint.getFontSpacing();
	}
}
