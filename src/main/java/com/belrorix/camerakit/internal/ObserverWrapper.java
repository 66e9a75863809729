/*
 * Observable that wraps each subscriber in a MapObserver3 carrying the stored Function, then
 * subscribes it to the source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverWrapper extends SourceObservable2 {
    public final Function observer;

    public ObserverWrapper(BadgeState source, Function observer) {
        super(source);
        this.observer = observer;
    }

    @Override
    public final void subscribeActual(Observer2 observer2) {
        this.source.subscribe(new MapObserver3(observer2, this.observer));
    }
}
