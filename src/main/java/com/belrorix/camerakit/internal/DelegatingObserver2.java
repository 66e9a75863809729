/*
 * Forwards every observer callback to a wrapped observer, and on attach replays the value
 * currently held by a shared state so that a subscriber arriving late sees it at once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DelegatingObserver2 implements Observer2 {
    public final Observer2 delegate;
    public final ValueHolderObserver state;

    public DelegatingObserver2(Observer2 observer2, ValueHolderObserver valueHolderObserver) {
        this.delegate = observer2;
        this.state = valueHolderObserver;
    }

    @Override
    public final void onAttach(Releasable2 releasable) {
        this.delegate.onAttach(releasable);
        Object obj = this.state.value;
        // The value is replayed only when one has been stored and the releasable is not active; a
        // null value means nothing is sent.
        if (obj != null && !releasable.isActive()) {
            this.delegate.onNext(obj);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.delegate.onNext(obj);
    }

    @Override
    public final void onCompleted() {
        this.delegate.onCompleted();
    }

    @Override
    public final void onError(Throwable th) {
        this.delegate.onError(th);
    }
}
