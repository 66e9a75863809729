package com.belrorix.camerakit.internal;

/** Runs operation {@link #b} with input {@link #c} and hands the result to emitter {@link #a}. */
public class iy2 implements Runnable {
    public final wj7 a;
    public final oy2 b;
    public final Object c;

    public iy2(wj7 a, oy2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        try {
            a.a(b.a(c));
            a.b();
        } catch (Throwable e) {
            a.onError(e);
        }
    }
}
