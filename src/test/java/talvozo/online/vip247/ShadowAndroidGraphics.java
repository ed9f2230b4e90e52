/*
 * MainA247Test's @Config uses this as a Robolectric shadow, so AndroidGraphics.checkGL20 always
 * answers true and libGDX treats the test device as supporting OpenGL ES 2.0.
 */
package talvozo.online.vip247;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's GPU: the JVM has no EGL, so libGDX's GL probe is answered here.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
