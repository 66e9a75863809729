/*
 * Creates a StringBuilder already holding start, ready for further appends.
 */
package com.belrorix.camerakit.internal;

/**
 * Starts texts.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
