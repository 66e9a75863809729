/*
 * Adapts a DelayedSignal into an Observable2: each subscription subscribes the source once through
 * an ObserverSubscriber that wraps the observer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SingleToObservable extends Observable2 {
    public final DelayedSignal source;

    public SingleToObservable(DelayedSignal source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        source.subscribe(new ObserverSubscriber(observer));
    }
}
