/*
 * Callback that receives one text message.
 */
package archer.game.xeng.wheel;

public interface MessageListener
{
	 void onMessage(String message);
}
