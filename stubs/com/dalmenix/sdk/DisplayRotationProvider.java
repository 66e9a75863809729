package com.dalmenix.sdk;

import java.io.Closeable;

/**
 * Stand-in for the lens renderer's native core interface through which a tracker follows the
 * display rotation (a JNI library that is not rebuilt); the SDK implements it.
 */
public interface DisplayRotationProvider {
    /** Receives the display rotation, one of the Surface.ROTATION_* values. */
    interface DisplayRotationListener {
        void onDisplayRotationChanged(int rotation);
    }

    /** Starts telling the listener the display rotation; closing the result stops it. */
    Closeable subscribe(DisplayRotationListener listener);
}
