/*
 * Signal that, for each subscriber, subscribes to upstream with an ActionObserver built from that
 * subscriber and transformer, so every subscription reaches upstream separately.
 */
package com.belrorix.camerakit.internal;

public final class SourceObservable extends Signal {

    public final DelayedSignal upstream;
    public final ObserverAction transformer;

    public SourceObservable(DelayedSignal upstream, ObserverAction transformer) {
        super();
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Override
    public final void subscribeActual(ErrorAwareObserver observer) {
        upstream.subscribe(new ActionObserver(observer, transformer));
    }
}
