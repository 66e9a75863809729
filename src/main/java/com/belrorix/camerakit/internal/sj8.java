package com.belrorix.camerakit.internal;

import android.os.Build;

/** Device values and small helpers of the media code. */
public final class sj8 {
    /** The SDK version of the device. */
    public static final int a = Build.VERSION.SDK_INT;
    public static final String c = Build.MANUFACTURER;
    public static final String d = Build.MODEL;

    private sj8() {
    }

    /** Whether {@code first} and {@code second} are equal, or both null. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The looper of the current thread, or the main looper when it has none. */
    public static android.os.Looper a() {
        android.os.Looper looper = android.os.Looper.myLooper();
        return looper != null ? looper : android.os.Looper.getMainLooper();
    }
}
