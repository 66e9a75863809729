/*
 * Builds texts by appending an int to a prefix, so "size=" and 3 give "size=3".
 */
package com.belrorix.camerakit.internal;

public abstract class Messages {
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static String format(String prefix, int value) {
        return join(prefix, value);
    }
}
