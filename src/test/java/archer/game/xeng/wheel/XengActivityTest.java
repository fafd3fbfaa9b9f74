/*
 * Exercises the whole game under Robolectric. setupActivity runs resource and scene loading. touch
 * drives a sprite through the activity's touch dispatch by pressing one unit inside the sprite's
 * corner. The tests read results back through public fields of the scene, board, HUD and sounds,
 * such as the bets from scene.board.currentValues and the play counts on Sounds. Several tests set
 * static state such as XengScene.money and ResourceManager.gameState directly to reach an edge
 * case.
 */
package archer.game.xeng.wheel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import archer.common.LookupTables;
import archer.promo.AppCatalog;

import com.testctv2015.admobiap.R;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XengActivityTest {
	private XengActivity activity;
	private XengScene scene;

	@Before
	public void start() {
		// After this call the resources are loaded and the engine holds the scene, as the first
		// test checks.
		activity = Robolectric.setupActivity(XengActivity.class);
		scene = (XengScene) activity.e().scene;
	}

	private void touch(org.anddev.andengine.d.e.b sprite) {
		// One unit inside the sprite's top-left corner, which the scene's hit test counts as
		// within its bounds.
		float x = sprite.f() + 1, y = sprite.g() + 1;
		// Down then up at the same point: TouchButton acts on the down and TextLabel on the up.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static String text(TextLabel label) {
		// The label's text is its first child, attached by TextLabel.build.
		return ((org.anddev.andengine.d.f.b) label.children.get(0)).getText();
	}

	private byte[] bets() {
		return scene.board.currentValues();
	}

	private int savedMoney() {
		// Gives -1 while no money has been saved.
		return activity.getSharedPreferences("XengPrefsFile", Context.MODE_PRIVATE).getInt("setMoney", -1);
	}

	@Test
	public void startLoadsResourcesAndShowsBoardAndHud() {
		org.anddev.andengine.b.a engine = activity.e();
		assertEquals(6, engine.f().textures.size());
		assertTrue(((RawTextureSource) engine.f().textures.get(0)).size > 0);
		assertEquals(Arrays.asList("gfx/Resource/btn_dialog_normal.png", "gfx/Resource/btn_dialog_clicked.png"),
				ResourceManager.buttonTexture.assets);
		assertEquals(Arrays.asList("gfx/Resource/xeng_center.png", "gfx/Resource/banner.png", "gfx/Resource/click.png"),
				Arrays.asList(ResourceManager.centerTexture.assets.get(0), ResourceManager.bannerTexture.assets.get(0),
						ResourceManager.clickTexture.assets.get(0)));
		assertSame(ResourceManager.font, engine.g().fonts.get(0));
		// The music has been started by the time loading is done.
		assertTrue(Sounds.music.playing);
		// The sound list keeps load order, so this is the order in which the sounds were created.
		assertEquals(Arrays.asList("mfx/xeng_spin.mp3", "mfx/xeng_win.mp3", "mfx/xeng_click.mp3", "mfx/xeng_money.mp3",
				"mfx/xeng_lose.mp3", "mfx/xeng_shot.mp3"), engine.d().stream().map(s -> s.asset).toList());

		assertEquals(14, scene.touchAreas.size());
		assertEquals(Arrays.asList("Thoát", "Xóa hết", "Tăng hết", "Bắt đầu"), Arrays.asList(text(scene.board.exitButton),
				text(scene.board.clearButton), text(scene.board.raiseButton), text(scene.board.startButton)));
		assertSame(scene.hud, engine.hud);
		for (int i = 0; i < 24; i++) {
			// Each slot adds two children to the HUD, and the first of each pair shows the tile
			// build took from LookupTables.slots.
			assertEquals(LookupTables.slots[i], ((org.anddev.andengine.d.e.b) scene.hud.children.get(2 * i)).tile);
		}
		// With no saved money, the counter starts at 2000.
		assertEquals(2000, scene.hud.moneyCounter.value);
	}

	@Test
	public void touchOnAColumnBetsOneUnlessMoneyWouldDropBelowTen() {
		// The first column button bets on value 1, not 0.
		touch(scene.board.touchButtons[0]);
		assertArrayEquals(new byte[] {0, 1, 0, 0, 0, 0, 0, 0, 0, 0}, bets());
		// At 10 money a further bet would leave less than 10, so it is refused and the count stays
		// 1.
		XengScene.money = 10;
		touch(scene.board.touchButtons[0]);
		assertEquals(1, bets()[1]);
		XengScene.money = 2000;
		// 99 more presses bring the count from 1 up to 99 and then back to 0, so a column wraps
		// after 99.
		for (int k = 0; k < 99; k++) {
			touch(scene.board.touchButtons[0]);
		}
		assertEquals(0, bets()[1]);
	}

	@Test
	public void raiseAllAndClearAllWorkOnlyWhileBetting() {
		touch(scene.board.raiseButton);
		assertArrayEquals(new byte[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, bets());
		touch(scene.board.clearButton);
		assertArrayEquals(new byte[10], bets());
		// State 2 is the spinning state, in which raising has no effect.
		ResourceManager.gameState = 2;
		touch(scene.board.raiseButton);
		assertArrayEquals(new byte[10], bets());
	}

	@Test
	public void startRunsARoundThatSettlesSavesAndShowsTheMoney() {
		// Starting with no bets does not begin a round, so the state stays 1.
		touch(scene.board.startButton);
		assertEquals(1, ResourceManager.gameState);
		touch(scene.board.raiseButton);
		touch(scene.board.startButton);
		// With bets placed, the round begins and the state becomes 2.
		assertEquals(2, ResourceManager.gameState);
		// Running the main looper a minute ahead executes every posted step and then the settle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

		assertEquals(1, ResourceManager.gameState);
		// Ten units staked cost 100 and the lit slot pays 10 times its amount, so whatever is left
		// over can only be one bonus slot's win or nothing.
		int bonus = XengScene.money - (2000 - 100 + 10 * LookupTables.amounts[LookupTables.slots[scene.hud.offset]]);
		assertTrue(bonus == 0 || Arrays.stream(LookupTables.amounts).anyMatch(amount -> bonus == 10 * amount));
		assertEquals(XengScene.money, scene.hud.moneyCounter.value);
		assertEquals(XengScene.money, savedMoney());

		// With 50 money, a start clears the bets and does not begin a round.
		XengScene.money = 50;
		touch(scene.board.startButton);
		assertArrayEquals(new byte[10], bets());
		assertEquals(1, ResourceManager.gameState);
	}

	@Test
	public void settlingPaysTheLitSlotAndTheBonusSlot() {
		byte[] bets = new byte[10];
		bets[LookupTables.slots[0]] = 1;
		bets[LookupTables.slots[2]] = 2;
		scene.hud.onResult(bets);
		// Zero steps settles at once, with the light on slot 0 and slot 2 as the bonus: 30 staked
		// and both slots paid.
		scene.hud.spinTo(0, 2);
		assertEquals(2000 - 30 + 10 * LookupTables.amounts[LookupTables.slots[0]]
				+ 20 * LookupTables.amounts[LookupTables.slots[2]], XengScene.money);
		assertEquals(1, Sounds.sfxSuccess.plays);

		// One step moves the light to slot 1 with no bonus; the fail sound shows that this round
		// won nothing.
		scene.hud.spinTo(1, -1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, scene.hud.offset);
		assertEquals(1, Sounds.sfxFail.plays);
	}

	@Test
	public void moneyIsKeptAcrossStartsAndBonusAddsFiveHundred() {
		XengScene.money = 1234;
		XengScene.saveMoney();
		// A fresh activity reads the saved money back into the counter.
		scene = (XengScene) Robolectric.setupActivity(XengActivity.class).e().scene;
		assertEquals(1234, scene.hud.moneyCounter.value);
		// The bonus adds 500, shows the new total and saves it.
		scene.addBonus();
		assertEquals(1734, scene.hud.moneyCounter.value);
		assertEquals(1734, savedMoney());
	}

	@Test
	public void backKeyAndExitLabelOpenTheExitDialog() {
		// A back key down and up reach onBackPressed, which opens the exit dialog.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		BannerDialog byKey = (BannerDialog) ShadowDialog.getLatestDialog();
		assertTrue(byKey.isShowing());
		assertTrue(byKey.getWindow().isFloating());
		byKey.findViewById(R.id.btnCancel).performClick();
		assertFalse(byKey.isShowing());

		// The exit label opens a new dialog rather than showing the first one again.
		touch(scene.board.exitButton);
		assertFalse(ShadowDialog.getLatestDialog() == byKey);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void exitDialogChoicesLeaveRateAndShowMoreGames() {
		touch(scene.board.exitButton);
		BannerDialog dialog = (BannerDialog) ShadowDialog.getLatestDialog();
		String gamePage = "market://details?id=com.testctv2015.admobiap&referrer=cpid=1";
		dialog.findViewById(R.id.btnRate).performClick();
		assertEquals(gamePage, shadowOf(activity).getNextStartedActivity().getDataString());
		// Tapping the banner opens the same game page as the rate button.
		dialog.findViewById(R.id.img_banner).performClick();
		assertEquals(gamePage, shadowOf(activity).getNextStartedActivity().getDataString());
		dialog.findViewById(R.id.btnMoreGame).performClick();
		assertEquals("market://search?q=pub:" + AppCatalog.groupName,
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Rate and more games leave the dialog open; only OK closes it and finishes the activity.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnOK).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerShowsTheEventImageElseTheDefaultElseHides() throws Exception {
		Map<String, byte[]> served = new HashMap<String, byte[]>();
		// A local server on a free port. It is set below as the HTTP proxy, so banner requests
		// reach it whatever host they name.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = served.get(exchange.getRequestURI().getPath());
			// Unknown paths get a 404, and a length of -1 sends no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			exchange.getResponseBody().write(body == null ? new byte[0] : body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			served.put("/images/banner/event_banner.png", activity.getAssets().open("gfx/Resource/banner.png").readAllBytes());
			served.put("/images/banner/default_banner.png", activity.getAssets().open("gfx/Resource/click.png").readAllBytes());
			// The event image is shown when it is served, otherwise the default one; with neither,
			// the banner is hidden.
			assertEquals(256, bannerWidth());
			served.remove("/images/banner/event_banner.png");
			assertEquals(64, bannerWidth());
			served.clear();
			assertEquals(-1, bannerWidth());
		} finally {
			// Clears the proxy so later requests go direct again.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
	}

	/** Opens the exit dialog and waits for its banner: the image's width, or -1 when hidden. */
	private int bannerWidth() throws InterruptedException {
		activity.onBackPressed();
		ImageView banner = ShadowDialog.getLatestDialog().findViewById(R.id.img_banner);
		// Polls up to 200 times at 50 ms, about 10 s in all. Between sleeps it runs main-looper
		// tasks so the image load can post its result.
		for (int i = 0; i < 200 && banner.getDrawable() == null && banner.getVisibility() != View.GONE; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return banner.getVisibility() == View.GONE ? -1 : ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth();
	}
}
