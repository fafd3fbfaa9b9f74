/* Stand-in for the AndEngine text (the engine can't be had): sized by measuring its string with
 * its font; nothing is drawn. */
package org.anddev.andengine.d.f;

public class b extends org.anddev.andengine.d.a {
	private final org.anddev.andengine.opengl.b.a_2 font;
	private String text;

	public b(org.anddev.andengine.opengl.b.a_2 font, String text) {
		this.font = font;
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
		d(font.measure(text), font.lineHeight());
	}

	public String getText() {
		return text;
	}
}
