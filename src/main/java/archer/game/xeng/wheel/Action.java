/*
 * Callback with no arguments; WheelBoard and XengScene give implementations to buttons through
 * setAction.
 */
package archer.game.xeng.wheel;

public interface Action
{
	 void onAction();
}
