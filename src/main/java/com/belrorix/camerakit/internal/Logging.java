package com.belrorix.camerakit.internal;

import android.util.Log;

/** Writes the SDK's debug messages to the Android log. */
public final class Logging {
    public static final Logging DEFAULT = new Logging("CameraKit");

    public final String tag;

    public Logging(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
