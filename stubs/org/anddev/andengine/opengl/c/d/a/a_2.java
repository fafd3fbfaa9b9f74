/* Stand-in for the AndEngine PVR texture (the engine can't be had): when loaded, reads its stream
 * once and keeps the byte count. */
package org.anddev.andengine.opengl.c.d.a;

import java.io.IOException;
import java.io.InputStream;

public abstract class a_2 extends org.anddev.andengine.opengl.c.a_2 {
	public int size;

	/**
	 * Reads no header and checks no format, unlike AndEngine.
	 */
	public a_2(e format, org.anddev.andengine.opengl.c.f_2 options) throws IOException {
	}

	protected abstract InputStream a() throws IOException;

	@Override
	protected void load() throws IOException {
		try (InputStream in = a()) {
			size = in.readAllBytes().length;
		}
	}
}
