/* Stand-in for the AndEngine tiled texture region (the engine can't be had): a grid of equal tiles
 * on a texture. */
package org.anddev.andengine.opengl.c.e;

public class b {
	public final int tileWidth, tileHeight;

	/**
	 * Ignores texture, x and y, unlike AndEngine.
	 */
	public b(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height, int columns,
			int rows) {
		this.tileWidth = width / columns;
		this.tileHeight = height / rows;
	}
}
