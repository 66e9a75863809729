/*
 * subscribeActual wraps each observer in a ForwardingSubscriber and subscribes it to the
 * LensesProcessor source given at construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ScheduledSubscription extends AbstractSourceWrapper {

    public ScheduledSubscription(LensesProcessor source) {
        super(source);
    }

    @Override
    public final void subscribeActual(EventObserver2 observer) {
        source.subscribe(new ForwardingSubscriber(observer));
    }
}
