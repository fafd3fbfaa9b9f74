package archer.game.xeng.wheel;

/**
 * Called once per press-down; release and drag never trigger it.
 */
public interface ButtonPressListener {
	/**
	 * The method is triggered by a TouchButton when press-down
	 * occurs.
	 * 
	 * @param sender
	 *            the sprite that signals.
	 */
	void onButtonPressed(final TouchButton sender);
}
