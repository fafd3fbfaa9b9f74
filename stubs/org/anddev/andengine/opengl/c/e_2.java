/* Stand-in for the AndEngine texture manager (the engine can't be had): loads each texture once
 * and keeps it. */
package org.anddev.andengine.opengl.c;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class e_2 {
	public final List<a_2> textures = new ArrayList<a_2>();

	/**
	 * Loads at once and keeps duplicates, unlike AndEngine.
	 */
	public void a(a_2 texture) {
		try {
			texture.load();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		textures.add(texture);
	}
}
