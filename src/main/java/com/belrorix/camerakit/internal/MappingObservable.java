/*
 * Observable that subscribes to the upstream once per downstream subscription. It wraps that
 * observer and the converter in a new DelegatingObserver2, so each subscriber gets its own
 * wrapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MappingObservable extends Observable2 {

    public final Observable2 upstream;
    public final ValueHolderObserver converter;

    public MappingObservable(RefCountingObservable upstream, ValueHolderObserver converter) {
        this.upstream = upstream;
        this.converter = converter;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        upstream.subscribe(new DelegatingObserver2(observer, converter));
    }

}
