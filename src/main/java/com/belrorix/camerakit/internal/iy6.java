/*
 * Holds an int, an s33 and a ua7, fixed at construction.
 */
package com.belrorix.camerakit.internal;

public class iy6 {
    public final int a;
    public final s33 b;
    public final ua7 c;

    public iy6(int a, s33 b, ua7 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
