package com.belrorix.camerakit.internal;

/**
 * Ends the text of a toString.
 */
public final class StringBuilderEnd {
    private StringBuilderEnd() {
    }

    /** Appends {@code value} and {@code end}, and returns the text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
