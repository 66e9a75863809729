/*
 * Tests whether a character sequence contains another, by searching the text of its toString.
 */
package com.belrorix.camerakit.internal;

public final class StringsKt2 {
    public static boolean contains(CharSequence value, CharSequence other) {
        return value.toString().contains(other);
    }
}
