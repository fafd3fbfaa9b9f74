/* Stand-in for the AndEngine entity (the engine can't be had): keeps position, size, colour,
 * z-index and children; nothing is drawn. */
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.List;

public class a {
	private float x, y, width, height;
	public float red = 1, green = 1, blue = 1;
	public int zIndex;
	public final List<a> children = new ArrayList<a>();

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float f() {
		return x;
	}

	public float g() {
		return y;
	}

	public float c() {
		return width;
	}

	public float l() {
		return height;
	}

	public void d(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void a(int zIndex) {
		this.zIndex = zIndex;
	}

	public void b(a child) {
		children.add(child);
	}
}
