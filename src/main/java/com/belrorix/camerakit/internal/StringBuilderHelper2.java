/*
 * Appends str, then c, then str2 to the given builder and returns that same builder for chaining.
 */
package com.belrorix.camerakit.internal;

public abstract class StringBuilderHelper2 {
    public static StringBuilder append(StringBuilder sb1, String str, char c, String str2) {
        sb1.append(str);
        sb1.append(c);
        sb1.append(str2);
        return sb1;
    }
}
