package com.belrorix.camerakit.internal;

import unnamed.*;

/** An event stream that hands every subscription on to the stream it wraps, so it can be shared and reused. */
public final class ReusableEventStream extends EventStream {
    public final EventStream source;

    public ReusableEventStream(EventStream source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        this.source.subscribe(observer);
    }
}
