/*
 * Subscribes each observer to the wrapped source through a FilterSubscriber built with the
 * predicate. This creates a new filter for every subscription.
 */
package com.belrorix.camerakit.internal;

public final class LensSubscriber extends AbstractSourceWrapper {
    public final ObjectPredicate observer;

    public LensSubscriber(FlowableSource source, ObjectPredicate obsrvr) {
        super(source);
        this.observer = obsrvr;
    }

    @Override
    public final void subscribeTo(EventObserver2 bl) {
        FilterSubscriber filterSubscriber = new FilterSubscriber(bl, this.observer);
        this.source.subscribe(filterSubscriber);
    }
}
