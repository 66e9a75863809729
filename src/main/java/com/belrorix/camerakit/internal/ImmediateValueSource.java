/*
 * A Signal that takes the element at index 0 of an observable source through ElementAt operators,
 * passing the stored value along as their default.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ImmediateValueSource extends Signal implements ObservableSourceHelper {
    public final ObservableSource2 source;
    public final long delay;
    public final Object value;

    public ImmediateValueSource(ObservableSource2 source2, Object value2) {
        this.source = source2;
        this.delay = 0L;
        this.value = value2;
    }

    @Override
    public final Observable2 fuseToObservable() {
        // Only the fused Observable path passes the extra true flag; the Signal path below builds
        // an ElementAtObserver without it.
        return new ElementAtObservable(this.source, this.delay, this.value, true);
    }

    @Override
    public final void subscribeActual(ErrorAwareObserver observer) {
        this.source.subscribe(new ElementAtObserver(observer, this.delay, this.value));
    }
}
