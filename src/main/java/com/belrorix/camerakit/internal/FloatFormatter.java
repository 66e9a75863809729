/*
 * Appends a float and then a character to the builder and returns the builder's whole text.
 */
package com.belrorix.camerakit.internal;

public abstract class FloatFormatter {
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }
}
