/*
 * Texture source whose a() override opens the raw resource R.drawable.xeng from the activity's
 * resources, returning a new stream on each call. ResourceManager uses it as the atlas that most
 * sprite regions are cut from.
 */
package archer.game.xeng.wheel;

import com.testctv2015.admobiap.R;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.c.f_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

final class RawTextureSource extends org.anddev.andengine.opengl.c.d.a.a_2 {
	private final BaseGameActivity activity;

	RawTextureSource(org.anddev.andengine.opengl.c.d.a.e format, f_2 options, BaseGameActivity activity)
			throws IOException {
		super(format, options);
		this.activity = activity;
	}

	@Override
	protected final InputStream a() {
		return this.activity.getResources().openRawResource(R.drawable.xeng);
	}
}
