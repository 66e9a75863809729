package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Searches of characters in text.
 */
public final class StringIndexing {
    private StringIndexing() {
    }

    /** The first index from startIndex on of any of the chars, or -1; ignoreCase compares letters without case. */
    public static int indexOfAny(int startIndex, CharSequence sequence, boolean ignoreCase, char[] chars) {
        for (int i = Math.max(startIndex, 0); i < sequence.length(); i++) {
            char c = sequence.charAt(i);
            for (char wanted : chars) {
                if (c == wanted || (ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(wanted)
                        || Character.toLowerCase(c) == Character.toLowerCase(wanted)))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
