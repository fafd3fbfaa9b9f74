/*
 * Lets a dialog pass the user's pick back to whoever opened it.
 */
package archer.game.xeng.wheel;

/**
 * Choices: 0 OK, 1 rate, 2 more games, 3 cancel.
 */
public interface ChoiceListener
{
	 void onChoice(int choice);
}
