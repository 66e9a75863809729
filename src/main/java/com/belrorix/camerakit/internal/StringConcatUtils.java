package com.belrorix.camerakit.internal;

/**
 * A utility class providing string concatenation helpers.
 */
public abstract class StringConcatUtils {
    /** Appends two strings to the builder and returns its whole content. */
    public static String appendPair(StringBuilder sb, String a, String b) {
        // Anything already in sb stays in front of a and b in the result.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
