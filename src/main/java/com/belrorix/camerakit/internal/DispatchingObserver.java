/*
 * Wraps a FlowSource and, on each subscription, either lets ScalarMapping handle it or subscribes
 * a FlatMapSubscriber2 built from the mapper, the concurrency limit and the delayErrors flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DispatchingObserver extends AbstractSourceWrapper {
    public final Mapper mapper;
    public final int concurrency;
    public final boolean delayErrors;

    public DispatchingObserver(int concurrency, FlowSource source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
        this.concurrency = concurrency;
        // The only constructor fixes delayErrors to false.
        this.delayErrors = false;
    }

    @Override
    public final void onEvent(StreamSubscriber subscriber) {
        Mapper mapper = this.mapper;
        int concurrency = this.concurrency;
        boolean delayErrors = this.delayErrors;
        // When ScalarMapping handles the subscription, the source is not subscribed again here.
        if (ScalarMapping.trySubscribe(super.source, subscriber, mapper)) {
            return;
        }
        // Touches FlatMapSubscriber2's static state before subscribing
        Object marker = FlatMapSubscriber2.MARKER;
        super.source.subscribe(new FlatMapSubscriber2(concurrency, mapper, subscriber, delayErrors));
    }
}
