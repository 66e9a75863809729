/*
 * Observes the completable side of a merge with a flow. Its completion sets the parent's g flag
 * and ends the downstream only if the main flow already finished. An error disposes the main
 * upstream and is passed to the downstream through the half-serializer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeWithCompletableOtherObserver extends AtomicReference implements CompletableObserver {
    public final MergeWithCompletableObserver b;

    @Override
    public final void b() {
        MergeWithCompletableObserver parent = this.b;
        parent.g = true;
        if (parent.f) {
            ItemObserver downstream = parent.b;
            pj errors = parent.e;
            // Only the caller that moves the count from zero emits the terminal signal.
            if (parent.getAndIncrement() == 0) {
                errors.a(downstream);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        MergeWithCompletableObserver parent = this.b;
        AtomicDisposableHelper.a(parent.c);
        HalfSerializer.a(parent.b, e, parent, parent.e);
    }

    public MergeWithCompletableOtherObserver(MergeWithCompletableObserver parent) {
        this.b = parent;
    }

    @Override
    public final void a(DisposableHandle disposable) {
        AtomicDisposableHelper.c(this, disposable);
    }
}
