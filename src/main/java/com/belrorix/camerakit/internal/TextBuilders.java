/*
 * Starts a StringBuilder whose content begins with the given text.
 */
package com.belrorix.camerakit.internal;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
