/*
 * Passes success, error and completion straight to a downstream MaybeObserver, but keeps the
 * upstream Disposable in a shared AtomicReference instead of forwarding onSubscribe.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class DisposableObserverWrapper implements MaybeObserver {
    public final MaybeObserver downstream;
    public final AtomicReference upstreamRef;

    public DisposableObserverWrapper(MaybeObserver downstream, AtomicReference upstreamRef) {
        this.downstream = downstream;
        this.upstreamRef = upstreamRef;
    }

    @Override
    public final void onSuccess(Object t) {
        downstream.onSuccess(t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Downstream never receives onSubscribe from this wrapper, so cancelling the upstream is
        // left to whoever shares upstreamRef.
        SubscriptionHelper.setOnce(upstreamRef, d);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
