package com.belrorix.camerakit.internal;

import android.os.Build;

/**
 * The platform version and the device the code runs on.
 */
public final class PlatformUtil {
    public static final int a = Build.VERSION.SDK_INT;
    /** The device's manufacturer. */
    public static final String c = Build.MANUFACTURER;
    /** The device's model. */
    public static final String d = Build.MODEL;

    /** Whether the two values are equal; two nulls are equal. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    private PlatformUtil() {
    }
}
