/* Stand-in for the AndEngine sound (the engine can't be had): counts its plays; no device plays
 * it. */
package org.anddev.andengine.a.b;

public class a {
	public final String asset;
	public int plays;

	a(String asset) {
		this.asset = asset;
	}

	public void f() {
		plays++;
	}
}
