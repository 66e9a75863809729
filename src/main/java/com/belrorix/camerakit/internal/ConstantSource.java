/*
 * Single that subscribes the wrapped source with a new SingleElementObserver2 per subscriber,
 * pairing the downstream observer with the fixed Boolean value given at construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConstantSource extends Timer2 {
    public final SingleSource source;
    public final Object value;

    public ConstantSource(SingleSource source2, Boolean value2) {
        this.source = source2;
        this.value = value2;
    }

    @Override
    public final void subscribeActual(ErrorAwareObserver observer) {
        this.source.subscribe(new SingleElementObserver2(observer, this.value));
    }
}
