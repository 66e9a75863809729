/*
 * Forwards items, errors and completion unchanged to a downstream observer, while onSubscribe
 * stores the upstream Disposable into a shared AtomicReference instead of passing it on.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class AtomicDisposableObserver implements Observer3 {
    public final AtomicReference upstreamRef;
    public final Observer3 downstream;

    public AtomicDisposableObserver(Observer3 observer3, AtomicReference atomicReference) {
        this.upstreamRef = atomicReference;
        this.downstream = observer3;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable releasable2) {
        // Downstream never receives this Disposable; whoever holds upstreamRef controls the
        // upstream through it.
        SubscriptionHelper.replace(this.upstreamRef, releasable2);
    }
}
