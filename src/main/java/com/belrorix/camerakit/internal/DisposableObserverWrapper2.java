/*
 * Inner observer for a merge parent: it keeps its upstream handle in its own AtomicReference, set
 * only once. On complete or error it first deletes itself from the parent's disposables and only
 * then forwards the event to the parent, so the parent no longer tracks it when handling that
 * event.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserverWrapper2 extends AtomicReference implements SafeObserver, Result2 {
    public final MergeParentObserver parent;

    public DisposableObserverWrapper2(MergeParentObserver parentObserver) {
        super();
        this.parent = parentObserver;
    }

    @Override
    public final void onError(Throwable th) {
        MergeParentObserver parentObserver = this.parent;
        parentObserver.disposables.delete(this);
        parentObserver.onError(th);
    }

    @Override
    public final void onSubscribe(Result2 releasable2) {
        SubscriptionHelper.setOnce(this, releasable2);
    }

    @Override
    public final void onComplete() {
        MergeParentObserver parentObserver = this.parent;
        parentObserver.disposables.delete(this);
        parentObserver.onComplete();
    }

    /**
     * release3 and isActive both act on the handle stored by onSubscribe.
     */
    @Override
    public final void release3() {
        SubscriptionHelper.release(this);
    }

    @Override
    public final boolean isActive() {
        return SubscriptionHelper.isActive((Result2) get());
    }
}
