/*
 * Relays signals from an upstream subscription to a downstream observer and passes itself
 * downstream as the handle. It sets upstream to DISPOSED on completion, on error and on cancel.
 */
package com.belrorix.camerakit.internal;

public final class DisposableObserverProxy extends QueueSubscriptionBase implements SafeObserver {

    public final EventObserver2 downstream;
    public Releasable2 upstream;

    public DisposableObserverProxy(EventObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Releasable2 subscription) {
        // The subscription is stored and announced downstream only when
        // SubscriptionHelper.validate accepts it against the current upstream.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // Upstream is marked DISPOSED before the terminal signal is forwarded.
        this.upstream = SubscriptionHelper.DISPOSED;
        downstream.onCompleted();
    }

    @Override
    public final void cancel() {
        // Releases the live subscription first, then replaces the reference with DISPOSED.
        upstream.release3();
        upstream = SubscriptionHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        this.upstream = SubscriptionHelper.DISPOSED;
        downstream.onError(th);
    }
}
