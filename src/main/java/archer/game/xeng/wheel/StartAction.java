/*
 * Start action that, while gameState is 1, fetches the bets and resets the board if they cost more
 * than the money held. Otherwise, if any bet is positive, it reports the bets, ends the round and
 * sets gameState to 2.
 */
package archer.game.xeng.wheel;

final class StartAction implements Action {
	final WheelBoard board;

	StartAction(WheelBoard theBoard) {
		super();
		this.board = theBoard;
	}

	@Override
	public final void onAction() {

		if (ResourceManager.gameState == 1) {
			Sounds.sfxTouch.f();
			byte[] bets = board.currentValues();
			// Each bet unit costs 10: money 500 with bets summing 51 gives 500 - 510 < 0, so the
			// board is cleared instead.
			boolean lowMoney = (XengScene.money
					- (bets[0] + bets[1] + bets[2] + bets[3] + bets[4]
							+ bets[5] + bets[6] + bets[7] + bets[8]
							+ bets[9]) * 10 < 0);
			if (lowMoney) {
				board.resetBoard();
				return; 
			}
			boolean betExist = false;
			int k = 0;
			while (k < 10) {
				if (bets[k] > 0) {
					betExist = true;
				}
				++k;
			}
			// When every bet is zero nothing happens and gameState stays 1.
			if (betExist) {
				board.resultListener.onResult(board.currentValues());
				board.gameListener.onRoundEnd();
				ResourceManager.gameState = 2;
			}
		}
	}
}
