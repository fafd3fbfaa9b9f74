/* Stand-in for the AndEngine engine (the engine can't be had): holds the managers, the scene and
 * the HUD it shows; there is no renderer. */
package org.anddev.andengine.b;

import java.util.ArrayList;
import java.util.List;

public class a {
	private final List<org.anddev.andengine.a.b.a> sounds = new ArrayList<org.anddev.andengine.a.b.a>();
	private final List<org.anddev.andengine.a.a.a> music = new ArrayList<org.anddev.andengine.a.a.a>();
	private final org.anddev.andengine.opengl.c.e_2 textures = new org.anddev.andengine.opengl.c.e_2();
	private final org.anddev.andengine.opengl.b.b fonts = new org.anddev.andengine.opengl.b.b();
	public org.anddev.andengine.d.c.b scene;
	public org.anddev.andengine.d.c.b hud;

	public List<org.anddev.andengine.a.b.a> d() {
		return sounds;
	}

	public List<org.anddev.andengine.a.a.a> e() {
		return music;
	}

	public org.anddev.andengine.opengl.c.e_2 f() {
		return textures;
	}

	public org.anddev.andengine.opengl.b.b g() {
		return fonts;
	}
}
