package com.belrorix.camerakit.internal;

/** Ends a generated toString: appends the last string and the closing character. */
public final class StringTextHelper {
    private StringTextHelper() {
    }

    public static String appendStringAndClose(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
