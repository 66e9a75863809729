/*
 * Observer for a cd6 parent: completion sets parent.g and, if parent.f is set, drains parent.e to
 * the downstream only when this call raises the counter from zero. Errors dispose parent.c and go
 * through v44.a.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class bd6 extends AtomicReference implements xd1 {
    public final cd6 b;

    @Override
    public final void b() {
        cd6 parent = this.b;
        parent.g = true;
        if (parent.f) {
            nh6 downstream = parent.b;
            pj errors = parent.e;
            if (parent.getAndIncrement() == 0) {
                errors.a(downstream);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        cd6 parent = this.b;
        s53.a(parent.c);
        v44.a(parent.b, e, parent, parent.e);
    }

    public bd6(cd6 parent) {
        this.b = parent;
    }

    @Override
    public final void a(e53 disposable) {
        s53.c(this, disposable);
    }
}
