package com.belrorix.camerakit.internal;

import android.os.Build;

/**
 * The platform version the code runs on.
 */
public final class sj8 {
    public static final int a = Build.VERSION.SDK_INT;

    private sj8() {
    }
}
