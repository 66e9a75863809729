package com.belrorix.camerakit.internal;

/**
 * A source of values that a subscriber subscribes to.
 */
public interface ReactivePublisher {
    void a(ReactiveStreamsSubscriber subscriber);
}
