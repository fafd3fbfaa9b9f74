/*
 * Game scene that loads the saved money, builds the HUD and the board, and starts the HUD spin
 * when bets are committed. The board is attached to this scene, shifted into place and then wired
 * to report bets to the HUD. onRoundEnd draws the stopping item, and sometimes a bonus item, from
 * LookupTables.weights.
 */
package archer.game.xeng.wheel;

import android.content.Context;
import android.content.SharedPreferences;

import archer.common.LookupTables;

import java.util.Random;

/**
 * Implement all the scene components of the game.
 */

public final class XengScene extends org.anddev.andengine.d.c.b implements GameListener {

	/**
	 * Static and read by WheelBoard and StartAction for the fund checks; saveMoney stores it under
	 * setMoney.
	 */
	public static int money;
	WheelBoard board;
	WheelHud hud;
	static XengActivity activity;

	public XengScene(XengActivity xengActivity) {
		activity = xengActivity;
		money = activity.getSharedPreferences("XengPrefsFile", Context.MODE_PRIVATE).getInt("setMoney", 2000);
		this.hud = new WheelHud(activity);		
		hud.setListener(this);
		hud.build();
		this.board = new WheelBoard(this);
		board.attachTo(this);
		board.shiftBoard();

		/**
		 * Report bet changes to the HUD
		 */
		board.setResultListener(hud);

		/**
		 * Exit button leaves the game like the back key
		 */
		board.exitButton.setAction(new BackPressAction(this));
		
	}

	public final void addBonus(){
		money+=500;
		saveMoney();
		this.hud.moneyCounter.setValue(money);		
	}

	public static void saveMoney(){
		SharedPreferences settings = activity.getSharedPreferences("XengPrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("setMoney", money);
		// commit writes synchronously, so the value is saved by the time saveMoney returns.
		editor.commit();
	}

	/**
	 * Builds prefix sums and returns the index whose range holds a random draw. Weights 1 and 9
	 * give sums 0, 1, 10, so a draw of 0 returns 0 and a draw of 1 to 9 returns 1. A zero weight
	 * gets an empty range and is never picked, and a total of zero makes nextInt throw.
	 */
	private static int pickWeightedIndex(int... weights) {
		Random rand = new Random();
		int[] accumSums = new int[weights.length + 1];

		accumSums[0] = 0;
		for (int i = 0; i < weights.length; i++) {
			accumSums[i+1] = accumSums[i] + weights[i];

		}

		int randomValue = rand.nextInt(accumSums[weights.length]);

		for (int i = 0; i < weights.length; i++) {
			if (randomValue >= accumSums[i] && randomValue < accumSums[i+1])
				return i;
		}
		return 0;
	}

	@Override
	public final void onRoundEnd() {
		int itemIndex = pickWeightedIndex(LookupTables.weights);
		// 1 in 10 chance for 'Bonus' item to appear
		int bonusIndex = (pickWeightedIndex(1, 9) == 0)? 
				pickWeightedIndex(LookupTables.weights) : -1;		
		// bonusIndex is -1 when no bonus is drawn.
		hud.spinTo(itemIndex + (24 - hud.offset + 96), bonusIndex);
	}
}
