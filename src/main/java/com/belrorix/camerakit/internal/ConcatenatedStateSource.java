/*
 * Capture source whose observe merges the state store's relay with the capture source's events,
 * reading both providers afresh on each call. start subscribes with no handlers and returns that
 * subscription.
 */
package com.belrorix.camerakit.internal;

public abstract class ConcatenatedStateSource implements SubscribableSource {
    @Override
    public final EventStream observe() {
        CaptureComponent component = (CaptureComponent) this;
        EventStream states = StreamAdapters.toStream(((CaptureStateStore) component.stateStoreProvider.get()).stateRelay);
        DefaultCaptureSource source = (DefaultCaptureSource) component.captureSourceProvider.get();
        return EventStream.merge(states, CaptureStreams.fromSource(source));
    }

    @Override
    public final Releasable start() {
        return observe().subscribe();
    }
}
