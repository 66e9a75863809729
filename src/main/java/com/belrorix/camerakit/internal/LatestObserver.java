/*
 * Observer of a second source that stores each of its values in the parent with lazySet and
 * disposes the parent's other subscription before passing errors downstream; its subscription goes
 * into the parent's upstream slot via setOnce.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LatestObserver implements Observer2 {

    public final LatestSubscriber parent;

    public LatestObserver(LatestSubscriber parent2) {
        this.parent = parent2;
    }

    @Override
    public final void onSubscribe(Result2 s) {
        Observables.setOnce(this.parent.upstream, s);
    }

    @Override
    public final void onNext(Object t) {
        this.parent.lazySet(t);
    }

    @Override
    public final void onError(Throwable t) {
        LatestSubscriber parent2 = this.parent;
        Observables.dispose(parent2.other);
        parent2.downstream.onError(t);
    }

    /**
     * Completion of this source leaves the parent running with the last stored value.
     */
    @Override
    public final void onComplete() {
    }
}
