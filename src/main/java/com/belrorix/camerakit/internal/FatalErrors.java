package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Rethrows the errors that no stream may swallow (VM errors, thread death, linkage errors). */
public final class FatalErrors {

    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Preconditions2.throwIfFatal(error);
    }
}
