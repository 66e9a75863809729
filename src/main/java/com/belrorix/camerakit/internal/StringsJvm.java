/*
 * Tests whether a string starts with a prefix, optionally ignoring case.
 */
package com.belrorix.camerakit.internal;

public final class StringsJvm {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return ignoreCase ? value.regionMatches(true, 0, prefix, 0, prefix.length()) : value.startsWith(prefix);
    }
}
