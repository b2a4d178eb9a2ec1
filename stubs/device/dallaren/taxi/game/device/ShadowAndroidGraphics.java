/*
 * Device stand-in: Robolectric has no EGL, so AndroidGraphics' check for OpenGL ES 2.0 is answered yes.
 * The GL itself is FakeGL, handed in by Device.
 */
package dallaren.taxi.game.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
