/*
 * Maps each upstream item to a DelayedSignal and subscribes an InnerSingleObserver2 to it, which
 * reports to the same downstream. The object itself is the AtomicReference holding the upstream
 * handle, and it is also the handle downstream receives for disposal.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver extends AtomicReference implements ErrorAwareObserver, Result2 {
    public final ErrorAwareObserver downstream;
    public final IoThrowingFunction mapper;

    public SingleFlatMapObserver(ErrorAwareObserver errorAwareObserver, IoThrowingFunction ioThrowingFunction) {
        this.downstream = errorAwareObserver;
        this.mapper = ioThrowingFunction;
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        DelayedSignal delayedSignal;
        try {
            Object apply = this.mapper.apply(obj);
            // A null result throws inside the try, so, after throwIfFatal, it reaches downstream
            // as an error just like any other mapper failure.
            Objects.requireNonNull(apply, "The single returned by the mapper is null");
            delayedSignal = (DelayedSignal) apply;
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // No inner subscription is made once this observer has been disposed.
        if (!isActive()) {
            delayedSignal.subscribe(new InnerSingleObserver2(this, this.downstream));
        }
    }

    @Override
    public final void onSubscribe(Result2 releasable2) {
        // setOnce accepts only the first upstream handle, and downstream is told about this
        // observer only in that case.
        if (SubscriptionHelper.setOnce(this, releasable2)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isActive() {
        return SubscriptionHelper.isDisposed((Result2) get());
    }

    @Override
    public final void release3() {
        SubscriptionHelper.dispose((AtomicReference) this);
    }
}
