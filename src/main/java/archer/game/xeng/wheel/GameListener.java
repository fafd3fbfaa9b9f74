/*
 * Notified once bets are committed: StartAction calls it after reporting the bets, and XengScene
 * responds by spinning the HUD.
 */
package archer.game.xeng.wheel;

public interface GameListener
{
	 void onRoundEnd();
}
