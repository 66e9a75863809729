package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.MaybeObserver;

/**
 * Subscribes to the single that a {@link FlatMapSingleObserver} mapped to, keeps its subscription
 * in the parent, and passes its value or error on.
 */
public final class InnerSingleObserver implements ErrorAwareObserver {
    public final MaybeObserver downstream;
    public final AtomicReference parent;

    public InnerSingleObserver(MaybeObserver downstream, AtomicReference parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Result2 s) {
        SubscriptionHelper.replace(parent, s);
    }

    @Override
    public void onNext(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }
}
