package com.belrorix.camerakit.internal;

/** Ends a description that closes with a boolean value. */
public final class TextFinishBoolean {
    private TextFinishBoolean() {
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
