/*
 * Raise-all action that, while gameState is 1, presses each of the ten touch buttons in column
 * order through onButtonPressed.
 */
package archer.game.xeng.wheel;

final class RaiseAction implements Action {
	final WheelBoard board;

	RaiseAction(WheelBoard theBoard) {
		super();
		this.board = theBoard;
	}

	@Override
	public final void onAction() {
		if (ResourceManager.gameState == 1) {
			Sounds.sfxTouch.f();
			// Each press rechecks the funds, so when money runs short the later columns stop
			// rising; each accepted press also reports to the result listener.
			for (int k = 0; k < 10; ++k) {
				board.onButtonPressed(board.touchButtons[k]);
			}
		}
	}
}
