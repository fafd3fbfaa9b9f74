/* Stand-in for the AndEngine touch area (the engine can't be had). */
package org.anddev.andengine.d.c;

public interface e {
	/** Called with the touch position relative to the area's top-left corner. */
	boolean a(org.anddev.andengine.e.a.a_2 touchEvent, float localX, float localY);
}
