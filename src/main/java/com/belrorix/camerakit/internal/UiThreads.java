package com.belrorix.camerakit.internal;

/** Tells whether code runs on the main (UI) thread. */
public final class UiThreads {
    private UiThreads() {
    }

    public static boolean isOnUiThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
