/*
 * Observer that owns no state of its own: the subscription and every signal go through the
 * UpstreamHolder it was built with.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Forwards the subscription and all events to its parent and the parent's downstream. */
public final class DelegatingObserver implements Observer3 {

    public final UpstreamHolder upstream;

    public DelegatingObserver(UpstreamHolder upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is handed to the holder via setOnce; this observer keeps no reference
        // to it.
        SubscriptionHelper.setOnce(this.upstream, d);
    }

    @Override
    public final void onComplete() {
        // Downstream is read from the holder at each signal, so events reach whatever observer the
        // holder has at that moment.
        this.upstream.downstream.onComplete();
    }

    @Override
    public final void onNext(Object t) {
        this.upstream.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable error) {
        this.upstream.downstream.onError(error);
    }
}
