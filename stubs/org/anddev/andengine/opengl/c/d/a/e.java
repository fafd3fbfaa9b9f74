/* Stand-in for the AndEngine PVR texture format (the engine can't be had): only the one used. */
package org.anddev.andengine.opengl.c.d.a;

public enum e {
	RGBA_8888
}
