/*
 * One-shot subscription that delivers a single 0L and then completes when run, provided a request
 * has arrived; otherwise run signals an error. The inherited AtomicReference holds the disposed
 * state, so after cancel the run body does nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.EmptyDisposable;

public final class SingleValueSubscription extends AtomicReference implements RequestHandle, Runnable {
    public final EventObserver2 subscriber;
    public volatile boolean requested;

    public SingleValueSubscription(EventObserver2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void setDeadline(long j) {
        // Any count that passes validation sets the flag; the amount itself is not kept.
        if (SubscriptionHelper.validate(j)) {
            this.requested = true;
        }
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.dispose(this);
    }

    @Override
    public final void run() {
        if (get() != SubscriptionHelper.DISPOSED) {
            if (this.requested) {
                this.subscriber.onNext(Long.valueOf(0));
                // Marks the subscription finished before completing, so a later cancel does not
                // hit the DISPOSED marker.
                lazySet(EmptyDisposable.INSTANCE);
                this.subscriber.onCompleted();
                return;
            }
            lazySet(EmptyDisposable.INSTANCE);
            this.subscriber.onError(new InternalRuntimeException("Can't deliver value due to lack of requests"));
        }
    }
}
