/*
 * Pairs a frame sprite from the panel region with an icon sprite from the pointer region, so the
 * icon can sit at one of eight anchor points around the frame. Callers place the frame with
 * setPosition and then call alignTo, because alignTo reads the frame's current position. attachTo
 * then adds both sprites to a parent.
 */
package archer.game.xeng.wheel;

/**
 * Implement a label with icon attached to side.
 */
public final class AnchoredLabel {

	public org.anddev.andengine.d.e.b frameSprite;
	public org.anddev.andengine.d.e.b iconSprite;
	/**
	 * Static, so every label shares one value; alignTo passes it to the icon on each call.
	 */
	public static int margin = 100;
	public boolean highlighted;

	/**
	 * Each label gets its own region objects, so ResourceManager.loadResources must have run
	 * first.
	 */
	public AnchoredLabel() {
		this.frameSprite = new org.anddev.andengine.d.e.b(ResourceManager.newPanelRegion());
		this.iconSprite = new org.anddev.andengine.d.e.b(ResourceManager.newPointerRegion());
	}

	public final void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		if (highlighted) {
			frameSprite.a(1, 1, 1);
		} else {
			frameSprite.a(.5f, .5f, .5f);
		}
	}

	public final void setIconState(boolean state) {
		if (state)
			iconSprite.b(1);
		else iconSprite.b(0);
	}

	public final void setPosition(float xoffset, float yoffset) {
		frameSprite.a_(xoffset, yoffset);
	}

	/**
	 * Each case takes a point built from the frame's f(), g(), c() and l(), then subtracts half of
	 * the icon's c() and l(). For case 1, x is f() plus half the frame's c() minus half the icon's
	 * c(). Any value outside 0 to 7 leaves the icon where it was, though margin is still applied.
	 */
	public final void alignTo(int direction) {
		iconSprite.a(margin);

		float frameX = frameSprite.f();
		float frameY = frameSprite.g();

		switch (direction) {
		case 0: // BottomRight
			iconSprite.a_(frameX + frameSprite.c() - iconSprite.c()/2, 
					frameY + frameSprite.l() - iconSprite.l()/2);
			break;
		case 1: // Bottom
			iconSprite.a_(frameX + frameSprite.c() / 2 - iconSprite.c()/2, 
					frameY + frameSprite.l() - iconSprite.l()/2);
			break;
		case 2: // BottomLeft
			iconSprite.a_(frameX - iconSprite.c()/2, 
					frameY + frameSprite.l() - iconSprite.l()/2);
			break;
		case 3: // Left
			iconSprite.a_(frameX - iconSprite.c()/2,
					frameY + (frameSprite.l() / 2) - iconSprite.l()/2);
			break;
		case 4: // TopLeft
			iconSprite.a_(frameX - iconSprite.c()/2, 
					frameY - iconSprite.l()/2);
			break;
		case 5: // Top
			iconSprite.a_(frameX + (frameSprite.c()/2) - iconSprite.c()/2, 
					frameY - iconSprite.l()/2);
			break;
		case 6: // TopRight
			iconSprite.a_(frameX + frameSprite.c() - iconSprite.c()/2, 
					frameY - iconSprite.l()/2);
			break;
		case 7: // Right
			iconSprite.a_(frameX + frameSprite.c() - iconSprite.c()/2,
					frameY + (frameSprite.l()/2) - iconSprite.l()/2 );
			break;
		default:
			break;
		}
	}

	public final void attachTo(org.anddev.andengine.d.c.b parent) {
		// The frame is added before the icon.
		parent.b(this.frameSprite);
		parent.b(this.iconSprite);
	}
}
