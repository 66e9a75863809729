/*
 * Concatenates strings.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Joins strings. */
public final class jk5 {
    /**
     * Not instantiable; only the static method is used.
     */
    private jk5() {
    }

    public static String a(String first, String second) {
        // A null argument appears as the text "null".
        return first + second;
    }
}
