package com.belrorix.camerakit.internal;

/**
 * Receives a flow's signals: a(ReactiveStreamsSubscription) on subscribe, a(Object) each value, onError, b() on completion.
 */
public interface ReactiveStreamsSubscriber {
    void a(ReactiveStreamsSubscription subscription);

    void a(Object value);

    void onError(Throwable error);

    void b();
}
