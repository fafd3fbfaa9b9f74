/*
 * Shows the ring of 24 slots and pays out each round. build lays out the slots and the money
 * counter, and onResult keeps the bets the board sends. spinTo moves the light one slot per posted
 * step on the main thread, then settle works out the win. offset is kept between rounds, so each
 * spin carries on from where the last one stopped. settle changes XengScene.money, saves it, shows
 * it on the counter and sets ResourceManager.gameState back to 1.
 */
package archer.game.xeng.wheel;

import android.os.Handler;
import android.os.Looper;

import archer.common.LookupTables;

/**
 * The wheel of 24 slots round a square, its light and the money counter. Holds the bets it is
 * sent and settles them when a spin ends.
 */
public final class WheelHud extends org.anddev.andengine.d.c.b implements ResultListener {
	/**
	 * Slot sprites are square, 60 units a side, and the slots sit 60 apart.
	 */
	private static final int CELL = 60;
	/**
	 * Delay between steps, so a spin of n steps takes about 40n ms.
	 */
	private static final long STEP_MILLIS = 40;

	public DigitCounter moneyCounter;
	/**
	 * The slot the light is on.
	 */
	public int offset;
	private final AnchoredLabel[] labels = new AnchoredLabel[24];
	/**
	 * Bet units per slot value 0 to 9, indexed by the values in LookupTables.slots.
	 */
	private byte[] bets = new byte[10];
	/**
	 * Posts to the main looper, so every step and the settle run on the UI thread, one after
	 * another.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private GameListener listener;

	public WheelHud(XengActivity activity) {
	}

	public final void setListener(GameListener gameListener) {
		this.listener = gameListener;
	}

	/**
	 * Lays the slots clockwise from the top-left corner, seven to a side.
	 */
	public final void build() {
		for (int i = 0; i < 24; i++) {
			// Trace: i 0 to 6 is the top row, columns 0 to 6; 7 to 12 is the right column, rows 1
			// to 6; 13 to 18 is the bottom row, columns 5 down to 0; 19 to 23 is the left column,
			// rows 5 up to 1.
			int column = i < 7 ? i : i < 13 ? 6 : i < 19 ? 18 - i : 0;
			int row = i < 7 ? 0 : i < 13 ? i - 6 : i < 19 ? 6 : 24 - i;
			labels[i] = new AnchoredLabel();
			labels[i].frameSprite.b(LookupTables.slots[i]);
			labels[i].frameSprite.d(CELL, CELL);
			// Slot 12, at column 6 and row 6, lands at (390, 370).
			labels[i].setPosition(30 + CELL * column, 10 + CELL * row);
			labels[i].alignTo(i < 7 ? 5 : i < 13 ? 7 : i < 19 ? 1 : 3);
			labels[i].attachTo(this);
		}
		light();
		moneyCounter = new DigitCounter(6);
		// Sits inside the ring at column 2, row 3, which is (150, 190).
		moneyCounter.setPosition(30 + CELL * 2, 10 + CELL * 3);
		moneyCounter.setValue(XengScene.money);
		moneyCounter.attachTo(this);
	}

	@Override
	public final void onResult(byte... result) {
		// The array is kept, not copied, so any later write to it by the sender changes what
		// settle reads.
		this.bets = result;
	}

	/**
	 * Moves the light one slot a step for the given steps, then settles the round, adding the
	 * bonus slot's win when bonusIndex is not negative.
	 */
	public final void spinTo(final int steps, final int bonusIndex) {
		// Each posted step calls spinTo again with one step fewer, so settle runs once steps
		// reaches 0; a call with 0 settles at once without moving the light.
		if (steps == 0) {
			settle(bonusIndex);
			return;
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Wraps from 23 back to 0.
				offset = (offset + 1) % 24;
				light();
				Sounds.sfxTick.f();
				spinTo(steps - 1, bonusIndex);
			}
		}, STEP_MILLIS);
	}

	private void light() {
		for (int i = 0; i < 24; i++) {
			labels[i].setHighlighted(i == offset);
			labels[i].setIconState(i == offset);
		}
	}

	private int winAt(int slot) {
		int value = LookupTables.slots[slot];
		// Pays 10 per bet unit times the value's amount; 2 units on a value with amount 5 pays
		// 100.
		return 10 * bets[value] * LookupTables.amounts[value];
	}

	private void settle(int bonusIndex) {
		int won = winAt(offset);
		if (bonusIndex >= 0) {
			// Marks the bonus slot as well; the next light call clears that mark.
			labels[bonusIndex].setHighlighted(true);
			// bonusIndex must be within 0 to 23; if it equals offset, that slot pays twice.
			won += winAt(bonusIndex);
		}
		int staked = 0;
		// Each unit costs 10 whether it won or not, so ten values at one unit each stake 100.
		for (byte bet : bets) {
			staked += 10 * bet;
		}
		// The net result: 100 staked and 50 won lowers money by 50.
		XengScene.money += won - staked;
		XengScene.saveMoney();
		moneyCounter.setValue(XengScene.money);
		(won > 0 ? Sounds.sfxSuccess : Sounds.sfxFail).f();
		// With state 1 the board takes bets and starts rounds again.
		ResourceManager.gameState = 1;
	}
}
