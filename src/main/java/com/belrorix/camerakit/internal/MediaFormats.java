/*
 * Sets an integer key on a MediaFormat, and leaves the format untouched when the value is -1.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaFormat;

public abstract class MediaFormats {

    public static void setOptionalInteger(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }
}
