/*
 * Applies mapper to each element and passes the result downstream; subscriptions and upstream
 * errors are forwarded unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

/**
 * Maps upstream value to downstream value
 */
public final class MapObserver implements ErrorAwareObserver {

    public final ErrorAwareObserver downstream;
    public final IoThrowingFunction mapper;

    public MapObserver(
        ErrorAwareObserver actual,
        IoThrowingFunction mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Result2 subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object element) {
        Object v;
        // A mapper exception or null result goes to downstream.onError instead of onNext, unless
        // FatalErrors.throwIfFatal rethrows it; the return keeps the failed element from reaching
        // onNext.
        try {
            v = mapper.apply(element);
            Objects.requireNonNull(v, "The mapper function returned a null value.");
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            downstream.onError(t);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }


}
