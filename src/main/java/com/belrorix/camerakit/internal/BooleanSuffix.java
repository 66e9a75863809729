package com.belrorix.camerakit.internal;

/** Ends a generated toString: appends the last value and the closing character. */
public final class BooleanSuffix {
    private BooleanSuffix() {
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
