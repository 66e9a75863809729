/*
 * Reads a CompositeSource from the cancelSubscriber sink, which requires this to be an
 * ObservableMerger, and exposes it as an observable; start subscribes to it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractCompositeSource implements Provider2 {

    @Override
    public final Observable2 get() {
        Sink sink = ((ObservableMerger) this).cancelSubscriber;
        CompositeSource source = (CompositeSource) sink.get();
        return ObservableHelper.asObservable(source);
    }

    @Override
    public final Releasable2 start() {
        return get().subscribe();
    }
}
