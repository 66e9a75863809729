/*
 * Adapts a ValueHolderObserver to the ValueConsumer3 interface by passing every accepted value
 * straight to the observer's onNext.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConsumerAdapter implements ValueConsumer3 {
    public final ValueHolderObserver target;

    @Override
    public final void accept(Object obj) {
        this.target.onNext(obj);
    }

    public ConsumerAdapter(ValueHolderObserver valueHolderObserver) {
        this.target = valueHolderObserver;
    }
}
