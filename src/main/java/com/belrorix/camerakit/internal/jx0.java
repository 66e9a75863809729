/*
 * Holds one int constant, a, whose value is 0.
 */
package com.belrorix.camerakit.internal;

public abstract class jx0 {
    public static final int a = 0;
}
