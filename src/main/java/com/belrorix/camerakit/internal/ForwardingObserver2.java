/*
 * Passes subscription and terminal events to a SafeObserver while dropping every onNext value. It
 * hands itself downstream as the handle, and release3 and isActive delegate to the upstream
 * handle, so both need onSubscribe to have run first.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ForwardingObserver2 implements Observer2, Releasable2 {
    public final SafeObserver downstream;
    public Releasable2 upstream;

    public ForwardingObserver2(SafeObserver safeObserver) {
        this.downstream = safeObserver;
    }

    @Override
    public final void onNext(Object value) {
    }

    @Override
    public final void onSubscribe(Releasable2 releasable2) {
        this.upstream = releasable2;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void release3() {
        this.upstream.release3();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final boolean isActive() {
        return this.upstream.isActive();
    }
}
