/*
 * Subscription hook that ignores a subscription already active; otherwise it binds the
 * subscription to upstream wrapped with a SubscriptionWrapper carrying the consumer and value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionAction implements Consumer2 {

    public final LensCore2 upstream;
    public final Object value;
    public final SubscriptionConsumer consumer;

    public SubscriptionAction(LensCore2 upstream, SubscriptionConsumer consumer, Object value) {
        this.upstream = upstream;
        this.value = value;
        this.consumer = consumer;
    }

    @Override
    public final void subscribe(Subscription2 subscription) {
        // The cast requires the incoming subscription to be a Releasable2, or it throws
        // ClassCastException.
        Releasable2 delegatingSubscription = (Releasable2) subscription;
        if (delegatingSubscription.isActive()) {
            return;
        }
        Observables.bind(
            delegatingSubscription,
            LensCore2.wrap(upstream, new SubscriptionWrapper(delegatingSubscription, consumer, value)));
    }
}
