/*
 * Receives the ten bets indexed by wheel value; WheelBoard calls it after every bet change.
 */
package archer.game.xeng.wheel;

public interface ResultListener
{
	 void onResult(byte... result);
}
