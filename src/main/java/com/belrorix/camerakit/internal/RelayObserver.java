/*
 * Forwards each of the four observer signals, unchanged and on the calling thread, to one
 * downstream observer, keeping no state of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.Disposable;
import unnamed.Observer3;

/**
 * Passes every signal it receives on to {@link #downstream}.
 */
public final class RelayObserver implements Observer3<Object> {
    public final Observer3 downstream;

    public RelayObserver(Observer3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream disposable is handed down as is, so disposing downstream cancels the source
        // directly.
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
