/*
 * A single shared lambda that checks its argument and returns itself.
 */
package com.belrorix.camerakit.internal;

public final class jz1 extends SingleArgLambda {
    public static final jz1 b = new jz1();

    public jz1() {
        super(0);
    }

    @Override
    public final Object a(Object obj) {
        // The cast throws ClassCastException if the argument is not a ux6.
        IntrinsicChecks.c((ux6) obj, "ignored");
        return this;
    }
}
