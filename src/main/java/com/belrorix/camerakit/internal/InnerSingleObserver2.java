package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the single that a {@link SingleFlatMapObserver} mapped to, keeps its subscription
 * in the parent, and passes its value or error on to the downstream single observer.
 */
public final class InnerSingleObserver2 implements ErrorAwareObserver {
    public final AtomicReference parent;
    public final ErrorAwareObserver downstream;

    public InnerSingleObserver2(AtomicReference parent, ErrorAwareObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Result2 s) {
        SubscriptionHelper.replace(parent, s);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }
}
