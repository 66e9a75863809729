package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Where errors go that no observer can receive any more. */
public final class GlobalErrorHandler {
    private GlobalErrorHandler() {
    }

    public static void onError(Throwable error) {
        Preconditions2.onError(error);
    }

    /** Same as {@link #onError}. */
    public static void handle(Throwable error) {
        onError(error);
    }
}
