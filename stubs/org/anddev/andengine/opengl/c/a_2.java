/* Stand-in for the AndEngine texture (the engine can't be had): nothing is sent to a GPU. */
package org.anddev.andengine.opengl.c;

import java.io.IOException;

public abstract class a_2 {
	/** Called once when the texture manager loads the texture. */
	protected void load() throws IOException {
	}
}
