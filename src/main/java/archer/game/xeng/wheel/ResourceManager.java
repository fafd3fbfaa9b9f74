/*
 * Loads the shared textures, font and sounds at startup and keeps them in static fields that the
 * region factories and the rest of the game read. loadResources must run before any factory is
 * called: newDialogButtonRegion cuts from buttonTexture and the others from the raw atlas.
 * gameState also lives here as the game's shared phase flag.
 */
package archer.game.xeng.wheel;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.opengl.c.f_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class ResourceManager {
	/**
	 * The shown code sets 1 in WheelBoard's constructor and 2 in StartAction once a round starts.
	 * ClearAction, RaiseAction, StartAction and WheelBoard.onButtonPressed act only when it is 1.
	 */
	public static int gameState;
	private static org.anddev.andengine.opengl.c.a_2 atlas;
	public static org.anddev.andengine.opengl.c.a.a.a_2 buttonTexture;
	public static org.anddev.andengine.opengl.c.a.a.a_2 bannerTexture;
	public static org.anddev.andengine.opengl.c.a.a.a_2 centerTexture;
	public static org.anddev.andengine.opengl.c.a.a.a_2 clickTexture;
	public static org.anddev.andengine.opengl.b.a_2 font;
	public static org.anddev.andengine.opengl.c.a.a.a_2 fontTexture;
	public static Context context;

	public ResourceManager() {
	}

	public static void loadResources(BaseGameActivity baseGameActivity) {
		// Stored first because each texture load below passes ResourceManager.context rather than
		// the activity argument.
		ResourceManager.context = baseGameActivity;

		// Any failure while building the atlas is printed and swallowed, leaving atlas null on a
		// first call, and loading goes on with the other textures.
		try {
			atlas = new RawTextureSource(org.anddev.andengine.opengl.c.d.a.e.RGBA_8888, f_2.b, baseGameActivity);
			baseGameActivity.e().f().a(atlas);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// Called before any png name below is loaded, just as the two mfx/ calls come before every
		// mp3 name.
		org.anddev.andengine.opengl.c.a.a.b.a("gfx/Resource/");
		ResourceManager.buttonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 64, f_2.f);

		// The clicked image sits at 117, half of the 234 passed in newDialogButtonRegion.
		org.anddev.andengine.opengl.c.a.a.b.a(ResourceManager.buttonTexture, ResourceManager.context,
				"btn_dialog_normal.png", 0);
		org.anddev.andengine.opengl.c.a.a.b.a(ResourceManager.buttonTexture, ResourceManager.context,
				"btn_dialog_clicked.png", 117);
		baseGameActivity.e().f().a(ResourceManager.buttonTexture);

		centerTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 512,
				f_2.f);
		org.anddev.andengine.opengl.c.a.a.b.a(centerTexture,
				ResourceManager.context, "xeng_center.png", 0);
		baseGameActivity.e().f().a(centerTexture);



		/**
		 * Create banner texture
		 */
		bannerTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, f_2.f);
		org.anddev.andengine.opengl.c.a.a.b.a(bannerTexture,
				ResourceManager.context, "banner.png", 0);

		baseGameActivity.e().f().a(bannerTexture);



		/**
		 * Create click texture
		 */
		clickTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 64, f_2.f);
		org.anddev.andengine.opengl.c.a.a.b.a(clickTexture,
				ResourceManager.context, "click.png", 0);

		baseGameActivity.e().f().a(clickTexture);






		/**
		 * Create Font texture and create font
		 */
		fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256,
				f_2.f);

		// The font is built on fontTexture with the default bold typeface, and the texture and
		// then the font are each handed to the activity's e() calls.
		font = new org.anddev.andengine.opengl.b.a_2(fontTexture,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

		baseGameActivity.e().f().a(fontTexture);

		baseGameActivity.e().g().a(font);

		/**
		 * Preload mfx and sfx
		 */

		org.anddev.andengine.a.b.b.a("mfx/");
		org.anddev.andengine.a.a.b.a("mfx/");

		// One try covers all the sounds, so a failing file leaves itself and every later Sounds
		// field unassigned by this call, while the earlier ones stay loaded.
		try {

			Sounds.music = org.anddev.andengine.a.a.b.a(
					baseGameActivity.e().e(), baseGameActivity,
					"xeng_music.mp3");
			Sounds.music.g();
			Sounds.sfxTick = org.anddev.andengine.a.b.b.a(baseGameActivity
					.e().d(), baseGameActivity, "xeng_spin.mp3");
			Sounds.sfxStart = org.anddev.andengine.a.b.b.a(baseGameActivity
					.e().d(), baseGameActivity, "xeng_win.mp3");
			Sounds.sfxTouch = org.anddev.andengine.a.b.b.a(baseGameActivity
					.e().d(), baseGameActivity, "xeng_click.mp3");
			Sounds.sfxCountdown = org.anddev.andengine.a.b.b.a(baseGameActivity
					.e().d(), baseGameActivity, "xeng_money.mp3");
			Sounds.sfxSuccess = org.anddev.andengine.a.b.b.a(baseGameActivity.e()
					.d(), baseGameActivity, "xeng_lose.mp3");
			Sounds.sfxFail = org.anddev.andengine.a.b.b.a(baseGameActivity.e()
					.d(), baseGameActivity, "xeng_shot.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Every factory builds a fresh region, so callers that create one per sprite, such as
	 * DigitCounter, never share a region instance.
	 */
	public static org.anddev.andengine.opengl.c.e.b newPanelRegion() {
		return new org.anddev.andengine.opengl.c.e.b(atlas, 500, 289, 300, 120, 5, 2);
	}

	public static org.anddev.andengine.opengl.c.e.b newPointerRegion() {
		return new org.anddev.andengine.opengl.c.e.b(atlas, 836, 423, 36, 18, 2, 1);
	}

	public static org.anddev.andengine.opengl.c.e.b newSmallButtonRegion() {
		return new org.anddev.andengine.opengl.c.e.b(atlas, 409, 303, 90, 48, 5, 2);
	}

	public static org.anddev.andengine.opengl.c.e.b newButtonRegion() {
		return new org.anddev.andengine.opengl.c.e.b(atlas, 399, 505, 96, 48, 2, 1);
	}

	public static org.anddev.andengine.opengl.c.e.b newCellRegion() {
		return new org.anddev.andengine.opengl.c.e.b(atlas, 409, 352, 88, 44, 2, 2);
	}

	/**
	 * The only factory that reads buttonTexture instead of the atlas; each of WheelBoard's four
	 * buttons calls it.
	 */
	public static org.anddev.andengine.opengl.c.e.b newDialogButtonRegion() {
		return new org.anddev.andengine.opengl.c.e.b(buttonTexture, 0, 0, 234, 35, 2, 1);
	}
}
