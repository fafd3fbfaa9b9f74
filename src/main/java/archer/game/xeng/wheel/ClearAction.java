/*
 * Clear-all action that works only while gameState is 1, zeroing every bet counter through
 * resetBoard, which also reports the zeros.
 */
package archer.game.xeng.wheel;

final class ClearAction implements Action {
	final WheelBoard board;

	ClearAction(WheelBoard theBoard) {
		super();
		this.board = theBoard;
	}

	@Override
	public final void onAction() {
		if (ResourceManager.gameState == 1) {
			Sounds.sfxTouch.f();
			board.resetBoard();
		}
	}

}
