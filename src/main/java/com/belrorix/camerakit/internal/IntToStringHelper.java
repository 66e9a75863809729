package com.belrorix.camerakit.internal;

import unnamed.*;

/** Ends a generated toString: appends the last value and the closing character. */
public final class IntToStringHelper {
    private IntToStringHelper() {
    }

    public static String a(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
