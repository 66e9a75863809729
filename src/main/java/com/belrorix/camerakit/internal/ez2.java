package com.belrorix.camerakit.internal;

/** Runs operation {@link #b} with input {@link #c} on the thread of core {@link #a} and emits its result. */
public class ez2 implements ml7 {
    public final rk2 a;
    public final jz2 b;
    public final Object c;

    public ez2(rk2 a, jz2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(pk7 observer) {
        final wj7 emitter = (wj7) observer;
        if (!emitter.s()) {
            s53.b(emitter, rk2.a(this.a, () -> {
                try {
                    emitter.a(b.d(c));
                    emitter.b();
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }));
        }
    }
}
