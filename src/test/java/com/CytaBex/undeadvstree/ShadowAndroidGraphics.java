package com.CytaBex.undeadvstree;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * libGDX probes EGL for OpenGL ES 2.0, which no JVM has, and waits for its GL thread on pause;
 * no GL thread renders under Robolectric.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void pause() {
	}
}
