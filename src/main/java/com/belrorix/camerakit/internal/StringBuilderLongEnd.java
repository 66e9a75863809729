package com.belrorix.camerakit.internal;

/** Message building of compiled Kotlin code (short name): appends a number and a character. */
public final class StringBuilderLongEnd {
    private StringBuilderLongEnd() {
    }

    public static String a(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
