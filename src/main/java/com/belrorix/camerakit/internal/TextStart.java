package com.belrorix.camerakit.internal;

/**
 * Starts the text of a toString.
 */
public final class TextStart {
    private TextStart() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
