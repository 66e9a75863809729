package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Merges a flow with a completable: b the downstream, c the main upstream, e the errors, f set when the
 * main flow is done, g when the completable is done; the count guards the downstream's terminal signal.
 */
public final class cd6 extends AtomicInteger {
    public final nh6 b;
    public final AtomicReference c = new AtomicReference();
    public final pj e = new pj();
    public volatile boolean f;
    public volatile boolean g;

    public cd6(nh6 downstream) {
        this.b = downstream;
    }
}
