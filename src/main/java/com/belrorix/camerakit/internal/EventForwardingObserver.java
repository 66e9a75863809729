/*
 * Each onEvent subscribes a new RelayObserver, wrapping the incoming Observer3, to the shared
 * relay.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventForwardingObserver extends AsyncSource {

    public final ConcreteBadgeState relay;

    public EventForwardingObserver(ConcreteBadgeState relay) {
        this.relay = relay;
    }

    @Override
    public final void onEvent(Observer3 event) {
        relay.subscribe(new RelayObserver(event));
    }
}
