/* Stand-in for the AndEngine font manager (the engine can't be had): keeps the fonts loaded. */
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public class b {
	public final List<a_2> fonts = new ArrayList<a_2>();

	public void a(a_2 font) {
		fonts.add(font);
	}
}
