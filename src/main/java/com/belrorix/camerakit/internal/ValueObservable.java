/*
 * Wraps a source so that each subscriber is fed through a SingleElementSubscriber carrying the
 * constructor's value, with retainValue set to true.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ValueObservable extends AbstractSourceWrapper {
    public final Object value;
    public final boolean retainValue;

    public ValueObservable(AbstractSubscriber source, Object value) {
        super(source);
        this.value = value;
        this.retainValue = true;
    }

    @Override
    public final void subscribeActual(EventObserver2 observer) {
        source.subscribe(new SingleElementSubscriber(observer, value, retainValue));
    }
}
