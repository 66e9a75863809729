package com.dalmenix.sdk;

import android.content.Context;
import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for the lens renderer's native core factory of device motion trackers (a JNI library
 * that is not rebuilt). No sensor channel is available, so the direct channel is reported as not
 * supported, and the timestamp-corrected tracker only follows the display rotation until closed.
 */
public final class Trackers {
    private Trackers() {
    }

    public static boolean directChannelDeviceMotionSupported(Context context) {
        return false;
    }

    public static DeviceMotionTracker directChannelDeviceMotionTracker(Context context) {
        throw new UnsupportedOperationException("Direct channel device motion is not supported");
    }

    public static DeviceMotionTracker deviceMotionWithTimestampCorrection(Context context, DisplayRotationProvider rotationProvider) {
        Closeable rotation = rotationProvider.subscribe(rotationValue -> {
        });
        return () -> {
            try {
                rotation.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
