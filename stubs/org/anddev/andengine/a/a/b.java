/* Stand-in for the AndEngine music factory (the engine can't be had): opens the asset under the
 * base path and hands the music to the engine's music list. */
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a a(List<a> musicManager, Context context, String asset) throws IOException {
		try (InputStream in = context.getAssets().open(basePath + asset)) {
			a music = new a(basePath + asset);
			musicManager.add(music);
			return music;
		}
	}
}
