/*
 * Observes one inner completable on behalf of a FlatMapCompletableSubscriber, keeping its own
 * upstream handle in the AtomicReference it extends.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ResumeCompletableObserver extends AtomicReference<DisposableHandle> implements CompletionObserver, DisposableHandle {
    public final FlatMapCompletableSubscriber parent;

    public ResumeCompletableObserver(FlatMapCompletableSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final boolean isDisposed() {
        return Disposables.isDisposed(get());
    }

    @Override
    public final void onComplete() {
        FlatMapCompletableSubscriber parent = this.parent;
        // The observer removes itself from the parent's disposables before forwarding, so the
        // parent no longer holds a finished inner source.
        parent.disposables.delete(this);
        parent.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        FlatMapCompletableSubscriber parent = this.parent;
        parent.disposables.delete(this);
        parent.onError(e);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // The handle goes into this object's own reference, which isDisposed and dispose also use.
        Disposables.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        Disposables.dispose(this);
    }
}
