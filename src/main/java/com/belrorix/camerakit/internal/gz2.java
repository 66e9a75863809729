package com.belrorix.camerakit.internal;

import unnamed.OperationListener;

/**
 * Registers a new listener of the durations of operation {@link #a} and emits it; the listener
 * is removed when the subscription ends.
 */
public class gz2 implements ml7 {
    public final jz2 a;

    public gz2(jz2 a) {
        this.a = a;
    }

    @Override
    public final void a(pk7 observer) {
        final OperationListener listener = new OperationListener();
        wj7 emitter = (wj7) observer;
        if (!emitter.s()) {
            s53.b(emitter, new e53() {
                private volatile boolean removed;

                @Override
                public void d() {
                    removed = true;
                    a.a.remove(listener);
                }

                @Override
                public boolean s() {
                    return removed;
                }
            });
            a.a.add(listener);
        }
        if (!emitter.s()) {
            emitter.a(listener);
        }
    }
}
