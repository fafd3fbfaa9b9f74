/* Stand-in for the AndEngine texture region factory (the engine can't be had): opens the asset
 * under the base path and places it on the atlas. */
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	/**
	 * Ignores x and returns no region, unlike AndEngine.
	 */
	public static void a(a_2 atlas, Context context, String asset, int x) {
		try (InputStream in = context.getAssets().open(basePath + asset)) {
			atlas.assets.add(basePath + asset);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
