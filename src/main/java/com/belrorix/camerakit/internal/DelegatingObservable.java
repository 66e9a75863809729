/*
 * Wraps each subscriber in a DelegatingObserver built with the stored function, hands that wrapper
 * to the subscriber, then subscribes the wrapper to the source signal.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DelegatingObservable extends Observable2 {

    public final DelayedSignal source;
    public final IoThrowingFunction config;

    public DelegatingObservable(DelayedSignal source, IoThrowingFunction config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        DelegatingObserver parent = new DelegatingObserver(observer, config);
        // onSubscribe runs before the upstream subscription, so downstream holds its handle before
        // any event can arrive.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }
}
