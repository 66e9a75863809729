package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Where errors go that no observer can receive any more. */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public static void onError(Throwable error) {
        Preconditions2.onError(error);
    }
}
