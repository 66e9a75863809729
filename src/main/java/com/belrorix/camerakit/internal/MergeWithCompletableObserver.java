package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Merges a flow with a completable: b the downstream, c the main upstream, e the errors, f set when the
 * main flow is done, g when the completable is done; the count guards the downstream's terminal signal.
 */
public final class MergeWithCompletableObserver extends AtomicInteger {
    public final ItemObserver b;
    public final AtomicReference c = new AtomicReference();
    public final pj e = new pj();
    public volatile boolean f;
    public volatile boolean g;

    public MergeWithCompletableObserver(ItemObserver downstream) {
        this.b = downstream;
    }
}
