package com.belrorix.camerakit.internal;

/**
 * Checks of arguments and references: a string that is neither null nor empty, a reference that
 * is not null, a condition that holds.
 */
public abstract class jg {
    public static String a(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return string;
    }

    /** {@code reference}, which must not be null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws when {@code expression} is false. */
    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
