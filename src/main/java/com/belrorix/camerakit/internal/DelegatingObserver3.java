/*
 * Observer that drops every value and passes only subscription, error and completion downstream,
 * while disposal goes to the upstream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DelegatingObserver3 implements Observer2, Result2 {
    public final Observer2 downstream;

    public Result2 upstream;

    public DelegatingObserver3(Observer2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Result2 upstream) {
        this.upstream = upstream;
        // Downstream receives this wrapper rather than the upstream, so its dispose and isDisposed
        // calls go through here to the stored upstream.
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
