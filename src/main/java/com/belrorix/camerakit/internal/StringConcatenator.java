/*
 * Joins three strings in order, for example "a", "b", "c" give "abc".
 */
package com.belrorix.camerakit.internal;

public abstract class StringConcatenator {
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
