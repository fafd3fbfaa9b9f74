/* Stand-in for the AndEngine scene (the engine can't be had): an entity that keeps its touch
 * areas and hands a touch to the topmost one under it. */
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

public class b extends org.anddev.andengine.d.a {
	public final List<e> touchAreas = new ArrayList<e>();

	public void a(e touchArea) {
		touchAreas.add(touchArea);
	}

	public boolean onSceneTouchEvent(org.anddev.andengine.e.a.a_2 touchEvent, float x, float y) {
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			org.anddev.andengine.d.a area = (org.anddev.andengine.d.a) touchAreas.get(i);
			float localX = x - area.f();
			float localY = y - area.g();
			if (localX >= 0 && localY >= 0 && localX < area.c() && localY < area.l()
					&& touchAreas.get(i).a(touchEvent, localX, localY)) {
				return true;
			}
		}
		return false;
	}
}
