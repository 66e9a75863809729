/*
 * Runs two completables in sequence: this observer watches the first, and on its completion
 * subscribes the source completable with a ChainedObserver relaying to the same downstream. Errors
 * go straight downstream, and downstream gets this object as its handle only when setOnce
 * succeeds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver extends AtomicReference implements SafeObserver, Result2 {

    public final SafeObserver downstream;
    public final SessionUpdate source;

    public SubscriptionObserver(SafeObserver observer, SessionUpdate source) {
        this.downstream = observer;
        this.source = source;
    }

    @Override
    public final void onSubscribe(Result2 releasable2) {
        if (SubscriptionHelper.setOnce(this, releasable2)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        ((CompletableBase) source).subscribe(new ChainedObserver(this, downstream));
    }

    @Override
    public final void release3() {
        SubscriptionHelper.release(this);
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final boolean isActive() {
        return SubscriptionHelper.isActive((Result2) get());
    }
}
