/*
 * Static accessors that return the kx4 constants d and c.
 */
package com.belrorix.camerakit.internal;

public abstract class jx4 {
    public static kx4 a() {
        return kx4.d;
    }

    public static kx4 b() {
        return kx4.c;
    }
}
