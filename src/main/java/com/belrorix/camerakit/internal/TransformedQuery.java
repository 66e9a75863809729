/*
 * Wraps another query executor so that each query returns the upstream's flowable with every
 * emitted value replaced by mapping.invoke(value). The upstream query runs when query is called,
 * not when someone subscribes.
 */
package com.belrorix.camerakit.internal;

/**
 * A lens repository whose query results are the upstream's lists passed through the mapping.
 */
public final class TransformedQuery implements QueryExecutor {
    public final QueryExecutor upstream;
    public final LensListTransform2 mapping;

    public TransformedQuery(QueryExecutor upstream, LensListTransform2 mapping) {
        this.upstream = upstream;
        this.mapping = mapping;
    }

    @Override
    public final AbstractFlowable query(LensQueryCriteria criteria) {
        // Taken once for each query call, so every subscriber of the returned flowable subscribes
        // to this same upstream flowable.
        final AbstractFlowable results = this.upstream.query(criteria);
        final LensListTransform2 mapping = this.mapping;
        return new AbstractFlowable() {
            @Override
            public void b(final ReactiveStreamsSubscriber subscriber) {
                // Subscription, error and completion pass through unchanged, so requests and
                // cancellation reach the upstream directly; only values are mapped.
                results.a(new ReactiveStreamsSubscriber() {
                    @Override
                    public void a(ReactiveStreamsSubscription subscription) {
                        subscriber.a(subscription);
                    }

                    @Override
                    public void a(Object value) {
                        // mapping.invoke runs on the upstream's emitting thread, once for each
                        // value.
                        subscriber.a(mapping.invoke(value));
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }

                    @Override
                    public void b() {
                        subscriber.b();
                    }
                });
            }
        };
    }
}
