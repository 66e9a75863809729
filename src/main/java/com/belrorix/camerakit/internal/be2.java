/*
 * Factory whose a() returns an HttpDataSource built from it; b comes from jg.a applied to the
 * string, and the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public final class be2 extends w94 {
    public final String b;
    public final yb8 c;
    public final int d;
    public final int e;
    public final boolean f;

    public be2(String s) {
        this(s, 0);
    }

    public be2(String s, int i) {
        b = jg.a(s);
        c = null;
        d = 8000;
        e = 8000;
        f = false;
    }

    /** A data source set up as this factory says. */
    @Override
    public nw1 a() {
        return new HttpDataSource(this);
    }
}
