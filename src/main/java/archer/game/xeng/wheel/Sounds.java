/*
 * These are static fields, so any class can play them without passing references around. Each
 * field stays null until loading runs, so playing a sound before then throws a
 * NullPointerException.
 */
package archer.game.xeng.wheel;

/**
 * The game's music and sound effects; ResourceManager.loadResources fills them.
 */
public final class Sounds {
	public static org.anddev.andengine.a.a.a music;
	public static org.anddev.andengine.a.b.a sfxTick;
	public static org.anddev.andengine.a.b.a sfxStart;
	public static org.anddev.andengine.a.b.a sfxTouch;
	public static org.anddev.andengine.a.b.a sfxCountdown;
	public static org.anddev.andengine.a.b.a sfxSuccess;
	public static org.anddev.andengine.a.b.a sfxFail;
}
