/* Stand-in for the AndEngine sound factory (the engine can't be had): opens the asset under the
 * base path and hands the sound to the engine's sound list. */
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a a(List<a> soundManager, Context context, String asset) throws IOException {
		try (InputStream in = context.getAssets().open(basePath + asset)) {
			a sound = new a(basePath + asset);
			soundManager.add(sound);
			return sound;
		}
	}
}
