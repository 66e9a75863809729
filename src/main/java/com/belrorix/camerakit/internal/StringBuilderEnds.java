package com.belrorix.camerakit.internal;

/** Ends a generated toString: appends the last value and the closing character. */
public final class StringBuilderEnds {
    private StringBuilderEnds() {
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }
}
