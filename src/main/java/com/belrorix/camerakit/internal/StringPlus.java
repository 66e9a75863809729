/*
 * Concatenates two strings; a null argument becomes the text null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Joins strings. */
public final class StringPlus {
    private StringPlus() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
