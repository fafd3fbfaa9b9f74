/* Stand-in for the AndEngine tiled sprite (the engine can't be had): sized to one tile of its
 * region and showing the tile last set; nothing is drawn. */
package org.anddev.andengine.d.e;

public class b extends org.anddev.andengine.d.a implements org.anddev.andengine.d.c.e {
	public int tile;

	public b(org.anddev.andengine.opengl.c.e.b region) {
		d(region.tileWidth, region.tileHeight);
	}

	public void b(int tile) {
		this.tile = tile;
	}

	@Override
	public boolean a(org.anddev.andengine.e.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}
}
