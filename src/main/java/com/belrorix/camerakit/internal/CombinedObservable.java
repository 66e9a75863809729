/*
 * Observable that passes each item of the main source, together with the latest item of a second
 * source, to the combiner. Both sources feed one serializing observer that wraps the downstream
 * observer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CombinedObservable extends SourceObservable {
    public final Combiner combiner;
    public final StreamSource secondSource;

    @Override
    public final void subscribeActual(EventObserver observer) {
        SerializingObserver serializingObserver = new SerializingObserver(observer);
        LatestFromObserver latestFromObserver = new LatestFromObserver(serializingObserver, this.combiner);
        serializingObserver.onSubscribe(latestFromObserver);
        // The second source is subscribed before the main one, so its latest value can already be
        // stored when main items arrive.
        this.secondSource.subscribe(new LatestObserver(latestFromObserver));
        this.source.subscribe(latestFromObserver);
    }

    public CombinedObservable(StreamSource source, StreamSource secondSource, Combiner combiner) {
        super(source);
        this.combiner = combiner;
        this.secondSource = secondSource;
    }
}
