/* Stand-in for the AndEngine music (the engine can't be had): no device plays it. */
package org.anddev.andengine.a.a;

public class a {
	public final String asset;
	public boolean playing;

	a(String asset) {
		this.asset = asset;
	}

	public void g() {
		playing = true;
	}
}
