/*
 * Adapts a listener source into a signal. subscribe wraps the observer in an ObserverAdapter and
 * registers it with the upstream. getFrameSource wraps the same upstream in a new ValueObservable
 * on every call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ListenerAdapter extends Signal implements FrameProvider {
    public final AbstractSubscriber upstream;

    public ListenerAdapter(ListenerSource listenerSource) {
        this.upstream = listenerSource;
    }

    @Override
    public void subscribe(ErrorAwareObserver errorAwareObserver) {
        this.upstream.subscribeTo(new ObserverAdapter(errorAwareObserver));
    }

    @Override
    public AbstractSubscriber getFrameSource() {
        return new ValueObservable(this.upstream, null);
    }
}
