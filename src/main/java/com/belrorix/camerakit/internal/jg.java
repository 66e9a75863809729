package com.belrorix.camerakit.internal;

/**
 * Checks that a string is neither null nor empty, and returns it.
 */
public abstract class jg {
    public static String a(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return string;
    }
}
