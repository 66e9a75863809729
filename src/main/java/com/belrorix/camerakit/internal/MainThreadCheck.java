package com.belrorix.camerakit.internal;

import android.os.Looper;

/**
 * Checks that a view stream is subscribed on the main thread.
 */
public final class MainThreadCheck {
    private MainThreadCheck() {
    }

    /** True on the main thread; else ends {@code observer} with an error and answers false. */
    public static boolean a(ItemObserver observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.a(DisposedDisposable.INSTANCE);
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
