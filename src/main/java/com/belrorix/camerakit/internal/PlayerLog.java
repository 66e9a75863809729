/*
 * Static helpers that write one info message and one fixed warning to the Android log, each under
 * its own fixed tag.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

public abstract class PlayerLog {

    public static void logInfo(final String message) {
        Log.i("ExoPlayerImpl", message);
    }

    public static void logInvalidChannel() {
        Log.w("Cea608Decoder", "Invalid channel. Defaulting to CC1.");
    }
}
