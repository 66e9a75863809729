package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Handles the errors of stream operators. */
public final class RxErrors {
    private RxErrors() {
    }

    /** Hands an error that no observer can receive any more on. */
    public static void onError(Throwable error) {
        Preconditions2.onError(error);
    }

    /** Rethrows errors that must not be caught. */
    public static void throwIfFatal(Throwable error) {
        Preconditions2.throwIfFatal(error);
    }
}
