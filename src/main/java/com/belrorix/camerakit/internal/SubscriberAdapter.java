/*
 * Adapts a flow subscription to a plain Observer2, forwarding every signal unchanged. The adapter
 * itself is the downstream's disposable: dispose cancels the upstream subscription and marks it
 * CANCELLED, and isDisposed checks for that marker.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriberAdapter implements FlowSubscriber, Result2 {
    public final Observer2 actual;
    public RequestHandle subscription;

    public SubscriberAdapter(Observer2 observer) {
        this.actual = observer;
    }

    @Override
    public final void onSubscribe(RequestHandle subscription) {
        if (SubscriptionStates.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            // The downstream receives its disposable before the unbounded request, so it is ready
            // before any onNext arrives. Requesting Long.MAX_VALUE turns off backpressure for this
            // stream.
            this.actual.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.actual.onNext(obj);
    }

    @Override
    public final void onComplete() {
        this.actual.onComplete();
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
        this.subscription = SubscriptionStates.CANCELLED;
    }

    @Override
    public final void onError(Throwable th) {
        this.actual.onError(th);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription == SubscriptionStates.CANCELLED;
    }
}
