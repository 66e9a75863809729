/*
 * Observable that wraps its source and applies a fixed delay value through a DelayObserver.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class zf6 extends SourceObservable2 {

    public final long delay;

    @Override
    public final void subscribeActual(Observer2 observer) {
        // Each subscription creates a new DelayObserver around the incoming observer and passes
        // the delay unchanged.
        source.subscribe(new DelayObserver(observer, delay));
    }

    public zf6(BadgeState source, long delay) {
        super(source);
        this.delay = delay;
    }
}
