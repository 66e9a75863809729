/*
 * Operator that subscribes a second source alongside the main one, routing both into one wrapper
 * around the downstream observer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriberOperator extends AbstractSourceWrapper {

    public final ObserverRef observer;

    public SubscriberOperator(AbstractSubscriber source, AbstractSubscriber observer) {
        super(source);
        this.observer = observer;
    }

    @Override
    public final void subscribeActual(EventObserver2 observer) {
        SubscriberWrapper subscriberWrapper = new SubscriberWrapper(observer);
        observer.onSubscribe(subscriberWrapper);
        this.observer.subscribe(subscriberWrapper.otherObserver);
        this.source.subscribe(subscriberWrapper);
    }
}
