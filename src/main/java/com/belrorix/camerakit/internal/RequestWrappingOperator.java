/*
 * Subscribes the upstream with a wrapper around each downstream subscriber, carrying the listener.
 * A RenderLayerSubscriber gets a ConditionalRequestSubscriber and any other subscriber gets a
 * RequestSubscriber; both use the same source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RequestWrappingOperator extends AbstractSourceWrapper {
    public final Listener config;
    public RequestWrappingOperator(Flowable upstream, Listener listener) {
        super(upstream);
        config = listener;
    }
    @Override
    public final void onObserve(Subscriber subscriber) {
        Flowable target;
        ReactiveSubscriber wrapped;
        if (subscriber instanceof RenderLayerSubscriber) {
            target = source;
            wrapped = new ConditionalRequestSubscriber((RenderLayerSubscriber) subscriber, config);
        } else {
            target = source;
            wrapped = new RequestSubscriber(subscriber, config);
        }
        target.subscribe(wrapped);
    }
}
