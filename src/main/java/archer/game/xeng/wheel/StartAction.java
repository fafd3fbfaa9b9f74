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
			byte[] arrby = board.currentValues();
			// Unlike a single press, this fails only when bets exceed money; all bets are then
			// cleared.
			boolean lowMoney = (XengScene.money
					- (arrby[0] + arrby[1] + arrby[2] + arrby[3] + arrby[4]
							+ arrby[5] + arrby[6] + arrby[7] + arrby[8]
							+ arrby[9]) * 10 < 0);
			if (lowMoney) {
				board.resetBoard();
				return; 
			}
			boolean betExist = false;
			byte[] arrby1 = board.currentValues();
			int k = 0;
			while (k < 10) {
				if (((int) arrby1[k]) > 0) {
					betExist = true;
				}
				++k;
			}
			// Starting needs a nonzero bet; gameState 2 then blocks all betting actions.
			if (betExist) {
				board.resultListener.onResult(board.currentValues());
				board.gameListener.onRoundEnd();
				ResourceManager.gameState = 2;
			}
		}
	}
}
