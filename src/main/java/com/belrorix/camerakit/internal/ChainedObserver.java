package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Observes the completable that runs second: its upstream replaces the first one in the parent,
 * and its end goes to the downstream. */
public final class ChainedObserver implements SafeObserver {
    public final AtomicReference parent;
    public final SafeObserver downstream;

    public ChainedObserver(AtomicReference parent, SafeObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Result2 disposable) {
        Object previous = parent.getAndSet(disposable);
        if (previous instanceof Result2 && previous != disposable) {
            ((Result2) previous).release3();
        }
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }
}
