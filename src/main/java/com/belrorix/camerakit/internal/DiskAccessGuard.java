package com.belrorix.camerakit.internal;

import android.os.Looper;

/** Keeps disk access off the main thread. */
public final class DiskAccessGuard {
    private DiskAccessGuard() {
    }

    /** Throws when called on the main thread. */
    public static void check() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Disk access on the main thread");
        }
    }
}
