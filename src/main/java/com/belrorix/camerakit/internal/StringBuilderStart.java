package com.belrorix.camerakit.internal;

/**
 * Starts the text of a toString.
 */
public final class StringBuilderStart {
    private StringBuilderStart() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
