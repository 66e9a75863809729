/*
 * Stream that applies a function to each item of its source.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalObservable extends EventStream {
    public final EventStream source;
    public final IoThrowingFunction predicate;

    public ConditionalObservable(EventStream source, IoThrowingFunction function) {
        this.source = source;
        this.predicate = function;
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        // A scalar source is served directly by trySubscribeScalar; only when that returns false
        // is a MappingObserver subscribed to the source.
        if (!ScalarSubscriptions.trySubscribeScalar(this.source, this.predicate, observer)) {
            this.source.subscribeObserver(new MappingObserver(observer, this.predicate));
        }
    }
}
