/* Stand-in for the AndEngine texture options (the engine can't be had): only the two used. */
package org.anddev.andengine.opengl.c;

public class f_2 {
	public static final f_2 b = new f_2();
	public static final f_2 f = new f_2();
}
