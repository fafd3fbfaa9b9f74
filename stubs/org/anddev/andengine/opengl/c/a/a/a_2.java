/* Stand-in for the AndEngine bitmap texture atlas (the engine can't be had): keeps the images placed
 * on it. */
package org.anddev.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.anddev.andengine.opengl.c.a_2 {
	public final List<String> assets = new ArrayList<String>();

	/**
	 * Ignores all its arguments, unlike AndEngine.
	 */
	public a_2(int width, int height, org.anddev.andengine.opengl.c.f_2 options) {
	}
}
