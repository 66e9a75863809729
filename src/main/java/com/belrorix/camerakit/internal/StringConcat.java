/*
 * String helpers: concatStrings joins three strings into a new StringBuilder, and concat appends a
 * long in decimal.
 */
package com.belrorix.camerakit.internal;

public abstract class StringConcat {

    public static StringBuilder concatStrings(String s1, String s2, String s3) {
        // Null arguments are appended as "null".
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    /** {@code text} followed by {@code value}. */
    public static String concat(String text, long value) {
        return text + value;
    }
}
