/*
 * Wraps another query executor so that each value its results emit goes through the mapping before
 * it reaches the subscriber. query runs the upstream query at once and returns a result whose b
 * call subscribes to the upstream result with a relaying subscriber. The subscription, errors and
 * the no-argument b call pass through unchanged, and only the Object values are mapped.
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
    public final fo3 query(LensQueryCriteria criteria) {
        // The upstream query runs when query is called, not when the returned result is subscribed
        // to; the mapping is copied into a local so the inner classes can capture it.
        final fo3 results = this.upstream.query(criteria);
        final LensListTransform2 mapping = this.mapping;
        return new fo3() {
            @Override
            public void b(final s18 subscriber) {
                results.a(new s18() {
                    @Override
                    public void a(t18 subscription) {
                        subscriber.a(subscription);
                    }

                    @Override
                    public void a(Object value) {
                        // Each value is mapped on its own, on the thread that delivers it; an
                        // exception thrown by the mapping is not caught here.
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
