/*
 * Builds the ten-column betting board: each column has a cell labelled with an amount, a badge, a
 * two-digit bet counter and a touch button, and a row of four text buttons sits below. A column
 * press raises that column's counter while gameState is 1 and funds allow. Every change is
 * reported through resultListener as ten bets, reordered by wheel value in currentValues. Callers
 * must set the result listener before any press, then attach the board with attachTo and may call
 * shiftBoard to move all of it into place.
 */
package archer.game.xeng.wheel;

import archer.common.LookupTables;

/**
 * Implement the main board.
 */

public final class WheelBoard implements ButtonPressListener {

	private org.anddev.andengine.d.e.b[] badgeSprites = new org.anddev.andengine.d.e.b[10];
	private org.anddev.andengine.d.e.b[] cellSprites = new org.anddev.andengine.d.e.b[10];
	private DigitCounter[] counters = new DigitCounter[10];
	/**
	 * Set by setResultListener after construction; resetBoard and onButtonPressed call it without
	 * a null check, so it must be set before any press or clear.
	 */
	ResultListener resultListener;
	GameListener gameListener;
	/**
	 * Both start at 0, the origin the constructor lays pieces out from, and shiftBoard updates
	 * them after each move.
	 */
	private float lastY;
	private float lastX;
	/**
	 * Horizontal step between columns; column k sits at cellWidth * k + 5, so column 9 starts at
	 * 401.
	 */
	public static int cellWidth = 44;
	TouchButton[] touchButtons = new TouchButton[10];

	/**
	 * Maps each column to its wheel value; the array is a permutation of 0 to 9, so currentValues
	 * fills each bet slot exactly once.
	 */
	public static int[] wheelValues = { 1, 4, 6, 7, 8, 9, 5, 3, 2, 0 };
	/**
	 * The tile each column's cell sprite shows, in column order.
	 */
	public static int[] cellTiles = {0, 1, 1, 1, 2, 2, 3, 3, 3, 0};

	public TextLabel startButton, clearButton, raiseButton;
	public TextLabel exitButton;

	public WheelBoard(GameListener gameListener) {
		this.gameListener = gameListener;
		this.createCells();
		this.createWheelItems();

		this.clearButton = new TextLabel(ResourceManager.newDialogButtonRegion(), 
				ResourceManager.font);
		this.clearButton.enabled = false;
		this.clearButton.padding = 20;
		this.clearButton.build();
		this.clearButton.setText("Xóa hết");
		this.clearButton.setAction(new ClearAction(this));

		this.raiseButton = new TextLabel(ResourceManager.newDialogButtonRegion(), 
				ResourceManager.font);
		this.raiseButton.enabled = false;
		this.raiseButton.padding = 20;
		this.raiseButton.build();
		this.raiseButton.setText("Tăng hết");
		this.raiseButton.setAction(new RaiseAction(this));

		this.startButton = new TextLabel(ResourceManager.newDialogButtonRegion(), 
				ResourceManager.font);
		this.startButton.padding = 20;
		this.startButton.build();
		this.startButton.setText("Bắt đầu");
		this.startButton.setAction(new StartAction(this));

		this.exitButton = new TextLabel(ResourceManager.newDialogButtonRegion(), 
				ResourceManager.font);
		this.exitButton.padding = 20;
		this.exitButton.build();
		this.exitButton.setText("Thoát");

		/**
		 * Lay out the buttons in a row.
		 */
		this.exitButton.a_(15, 145);
		// Each button's x is the previous button's f() plus its c() plus a gap of 10, so moving
		// exitButton shifts the whole row.
		this.clearButton.a_(this.exitButton.f() + this.exitButton.c() + 10, 145);
		this.raiseButton.a_(this.clearButton.f() + this.clearButton.c() + 10, 145);
		this.startButton.a_(this.raiseButton.f() + this.raiseButton.c() + 10, 145);

		// Enables the bet and button actions; StartAction later moves it to 2.
		ResourceManager.gameState = 1;
	}

	/**
	 * Zeros all ten counters first and only then reports the all-zero bets, once.
	 */
	final void resetBoard() {
		int k = 0;
		while (k < 10) {
			counters[k].setValue(0);
			++k;
		}
		resultListener.onResult(this.currentValues());
	}

	public final void setResultListener(ResultListener aListener) {
		this.resultListener = aListener;
	}

	/**
	 * For each wheel value k, finds the column whose wheelValues entry is k: column 0, with value
	 * 1, fills bets[1], and column 9, with value 0, fills bets[0]. The byte cast holds because the
	 * counters are only ever zeroed or wrapped to 99 or below.
	 */
	final byte[] currentValues() {
		byte[] bets = new byte[10];
		int k = 0;
		while (k < 10) {
			for (int j = 0; j < 10; ++j) {

				if (WheelBoard.wheelValues[j] == k) {
					bets[k] = (byte) counters[j].value;
				}

			}
			++k;
		}
		return bets;
	}

	/**
	 * Create the bet counters and their touch buttons.
	 */
	private void createWheelItems() {
		int k = 0;
		while (k < 10) {
			this.counters[k] = new DigitCounter(2);
			this.counters[k].setPosition(WheelBoard.cellWidth * k + 10, 66);
			++k;
		}
		k = 0;
		while (k < 10) {
			this.touchButtons[k] = new TouchButton();

			this.touchButtons[k].a_(WheelBoard.cellWidth * k + 5,
					81);
			// The board itself is the listener, so every column press reaches onButtonPressed,
			// which finds the column by comparing sender against touchButtons.
			this.touchButtons[k].setListener(this);
			++k;
		}
	}

	/**
	 * Create visual components for information displaying.
	 */
	private void createCells() {
		int k = 0;
		while (k < 10) {
			/**
			 * Create body.
			 */
			this.cellSprites[k] = new org.anddev.andengine.d.e.b(ResourceManager.newCellRegion());
			this.cellSprites[k].b(WheelBoard.cellTiles[k]);
			this.cellSprites[k].a_(WheelBoard.cellWidth * k + 5, 0);
			/**
			 * Label each cell with its amount.
			 */
			org.anddev.andengine.d.f.b text = new org.anddev.andengine.d.f.b(ResourceManager.font, String.valueOf(LookupTables.amounts[WheelBoard.wheelValues[k]]));

			text.a(0, 0, 0);
			text.a_(WheelBoard.cellWidth / 2 - text.c() / 2 - 2,
					0F);
			this.cellSprites[k].b(text);
			++k;
		}
		k = 0;
		while (k < 10) {
			/**
			 * Create badge.
			 */
			this.badgeSprites[k] = new org.anddev.andengine.d.e.b(
					ResourceManager.newPanelRegion());
			this.badgeSprites[k].b(WheelBoard.wheelValues[k]);
			
			this.badgeSprites[k].d(WheelBoard.cellWidth,
					WheelBoard.cellWidth);

			this.badgeSprites[k].a_(WheelBoard.cellWidth * k + 5,
					22);
			++k;
		}
	}

	/**
	 * Shift the board into a visible region.
	 */
	public final void shiftBoard() {
		// Moves by the difference from the last target, so the first call shifts everything by 440
		// on y and a repeat call moves nothing.
		float deltaX = 0 - this.lastX;
		float deltaY = 440 - this.lastY;
		this.lastX = 0;
		this.lastY = 440;
		int k = 0;
		/**
		 * Shift all sprites
		 */
		while (k < 10) {
			this.cellSprites[k].a_(this.cellSprites[k].f() + deltaX,
					this.cellSprites[k].g() + deltaY);
			this.badgeSprites[k].a_(this.badgeSprites[k].f() + deltaX,
					this.badgeSprites[k].g() + deltaY);
			this.counters[k].setPosition(this.counters[k].x + deltaX,
					this.counters[k].y + deltaY);
			this.touchButtons[k].a_(this.touchButtons[k].f() + deltaX,
					this.touchButtons[k].g() + deltaY);
			++k;
		}
		clearButton.a_(this.clearButton.f() + deltaX, 
				this.clearButton.g() + deltaY);
		raiseButton.a_(this.raiseButton.f() + deltaX, 
				this.raiseButton.g() + deltaY);
		startButton.a_(this.startButton.f() + deltaX, 
				this.startButton.g() + deltaY);
		exitButton.a_(this.exitButton.f() + deltaX, 
				this.exitButton.g() + deltaY);
	}

	/**
	 * Attach this board to a specified parent. In addition, registers all
	 * touchable sprites to parent's Touch area so that touch events are
	 * delegated to this.board.
	 */
	public final void attachTo(org.anddev.andengine.d.c.b parent) {
		int k = 0;
		while (k < 10) {
			parent.b(this.cellSprites[k]);
			parent.b(this.badgeSprites[k]);
			this.counters[k].attachTo(parent);
			// Touch buttons and the four text buttons are passed to both parent.b and parent.a,
			// while cells, badges and counter digits are passed only to b.
			parent.b(this.touchButtons[k]);
			parent.a(this.touchButtons[k]);

			++k;
		}
		
		parent.b(this.clearButton);
		parent.a(this.clearButton);
		
		parent.b(this.raiseButton);
		parent.a(this.raiseButton);
		
		parent.b(this.startButton);
		parent.a(this.startButton);
		
		parent.b(this.exitButton);
		parent.a(this.exitButton);

	}

	@Override
	public final void onButtonPressed(TouchButton sender) {
		/**
		 * Handle only in PRE-GAME State and when user has enough fund
		 */
		if (ResourceManager.gameState == 1) {
			// The check counts all current bets before this press. With money 2000 and bets
			// summing 199, 2000 - 1990 = 10 is allowed and the sum becomes 200. At 200 the result
			// is 0, which is below 10, so the press is ignored.
			byte[] bets = currentValues();
			boolean lowMoney = (XengScene.money
					- (bets[0] + bets[1] + bets[2] + bets[3] + bets[4]
							+ bets[5] + bets[6] + bets[7] + bets[8]
							+ bets[9]) * 10 < 10);

			if (lowMoney) {
				return; 
			}
			int j = 0;
			while (j < 10) {
				if (sender == this.touchButtons[j]) {					
					// The display gets the unwrapped value and the field is wrapped afterwards, so
					// from 99 the counter shows 00 and value becomes 0.
					this.counters[j].setValue(this.counters[j].value + 1);
					this.counters[j].value =
	                        this.counters[j].value % 100;
					this.resultListener.onResult(this.currentValues());
					break;
				}
				++j;
			}
		}
	}
}
