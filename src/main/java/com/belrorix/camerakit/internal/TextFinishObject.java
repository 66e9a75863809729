package com.belrorix.camerakit.internal;

/**
 * Ends the text of a toString with a value.
 */
public final class TextFinishObject {
    private TextFinishObject() {
    }

    /** Appends {@code value} and {@code end}, and returns the text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
