/*
 * Static argument checks that throw without a message: a null value gives NullPointerException,
 * and a false condition gives IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

/**
 * Argument checks of the reflective type classes.
 */
public final class TypePreconditions {
    private TypePreconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Returns the value so that a caller can check and assign in one expression.
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
