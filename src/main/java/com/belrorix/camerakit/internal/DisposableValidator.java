package com.belrorix.camerakit.internal;

/** Accepts an upstream handle only if none is set yet. */
public final class DisposableValidator {
    private DisposableValidator() {
    }

    public static boolean validate(Releasable2 current, Releasable2 next) {
        return DisposableChecks.a(current, next);
    }
}
