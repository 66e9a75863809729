/*
 * Turns a restriction code into its name: 1 gives UNRESTRICTED, 2 gives RESTRICTED, and any other
 * value gives the text "null".
 */
package com.belrorix.camerakit.internal;

public abstract class RestrictionKt {

    static {
        new RestrictionDefaults();
    }

    public static String restrictionName(int value) {
        if (value == 1) {
            return "UNRESTRICTED";
        } else if (value == 2) {
            return "RESTRICTED";
        } else {
            // Returns the four-letter string "null", not a null reference, for codes such as 0 or
            // 3.
            return "null";
        }
    }
}
