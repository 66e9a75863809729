package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observes the merged works of a {@link CompletableMergeArray}: completes {@link #a} when all of
 * them (and the subscribing loop) completed, fails it on the first error. The counter holds the
 * works not yet completed.
 */
public class MergeInnerCompletableObserver extends AtomicInteger implements CompletableObserver, DisposableHandle {
    public final CompletableObserver a;
    public final AtomicBoolean b;
    public final DisposableSet c;

    public MergeInnerCompletableObserver(CompletableObserver downstream, AtomicBoolean once, DisposableSet set, int pending) {
        this.a = downstream;
        this.b = once;
        this.c = set;
        lazySet(pending);
    }

    @Override
    public void a(DisposableHandle disposable) {
        c.b(disposable);
    }

    @Override
    public void onError(Throwable error) {
        c.d();
        if (b.compareAndSet(false, true)) {
            a.onError(error);
        } else {
            RxJavaHooks.a(error);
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
