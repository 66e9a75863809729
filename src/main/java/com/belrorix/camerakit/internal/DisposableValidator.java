package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

public final class DisposableValidator {
    private DisposableValidator() {
    }

    /** Whether {@code next} may be set over {@code current}; else releases {@code next} and reports the error. */
    public static boolean validate(Result2 current, Result2 next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.release3();
            Preconditions2.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
