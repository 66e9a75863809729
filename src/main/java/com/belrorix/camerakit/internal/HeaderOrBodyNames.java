/*
 * Names the codes 1 and 2 as "HEADER" and "BODY"; any other code gives the text "null".
 */
package com.belrorix.camerakit.internal;

public abstract class HeaderOrBodyNames {
    public static String a(int i) {
        if (i == 1) {
            return "HEADER";
        }
        if (i != 2) {
            return "null";
        }
        return "BODY";
    }
}
