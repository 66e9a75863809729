package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Where errors go that no observer can receive any more. */
public final class ErrorPlugins {
    private ErrorPlugins() {
    }

    public static void onError(Throwable error) {
        Preconditions2.onError(error);
    }

    /** Same as {@link #onError}. */
    public static void a(Throwable error) {
        onError(error);
    }

    public static void reportUndeliverable(Throwable error) {
        onError(error);
    }
}
