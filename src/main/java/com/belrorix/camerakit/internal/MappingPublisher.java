/*
 * Stream source that, for each downstream subscriber, subscribes to its source through a
 * MappingSubscriber built from that observer and the transform function.
 */
package com.belrorix.camerakit.internal;

public final class MappingPublisher extends StreamSource {

    public final StreamSource source;
    public final IoThrowingFunction transform;

    public MappingPublisher(StreamSource source, IoThrowingFunction transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final void subscribeActual(EventObserver2 s) {
        source.subscribe(new MappingSubscriber(s, transform));
    }
}
