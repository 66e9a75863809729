package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observes the merged works of a {@link CompletableMergeArray}: completes {@link #a} when all of
 * them (and the subscribing loop) completed, fails it on the first error. The counter holds the
 * works not yet completed.
 */
public class pd1 extends AtomicInteger implements xd1, e53 {
    public final xd1 a;
    public final AtomicBoolean b;
    public final ff1 c;

    public pd1(xd1 downstream, AtomicBoolean once, ff1 set, int pending) {
        this.a = downstream;
        this.b = once;
        this.c = set;
        lazySet(pending);
    }

    @Override
    public void a(e53 disposable) {
        c.b(disposable);
    }

    @Override
    public void onError(Throwable error) {
        c.d();
        if (b.compareAndSet(false, true)) {
            a.onError(error);
        } else {
            a97.a(error);
        }
    }

    @Override
    public void b() {
        if (decrementAndGet() == 0 && b.compareAndSet(false, true)) {
            a.b();
        }
    }

    @Override
    public void d() {
        c.d();
        b.set(true);
    }

    @Override
    public boolean s() {
        return c.s();
    }
}
