/*
 * Forwards only the first terminal signal, completion or error, to the downstream, disposing every
 * collected upstream handle first. The AtomicBoolean comes in from outside, so several observers
 * can share it and race for one terminal call. A losing error goes to RxErrors.onError, and a
 * losing completion is dropped.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class DisposeOnceObserver implements SafeObserver {
    public final CompositeDisposable disposables;
    public final AtomicBoolean once;
    public final SafeObserver downstream;

    public DisposeOnceObserver(CompositeDisposable disposables, AtomicBoolean once, SafeObserver downstream) {
        this.disposables = disposables;
        this.once = once;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Releasable2 d) {
        disposables.add(d);
    }

    @Override
    public final void onComplete() {
        if (once.compareAndSet(false, true)) {
            disposables.dispose();
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (once.compareAndSet(false, true)) {
            disposables.dispose();
            downstream.onError(e);
        } else {
            RxErrors.onError(e);
        }
    }

}
