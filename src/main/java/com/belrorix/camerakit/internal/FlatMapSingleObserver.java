/*
 * Maps the success value of an upstream maybe-style source to a further source and subscribes the
 * same downstream to it, while errors and completion pass straight through. The instance is itself
 * the AtomicReference holding the upstream disposable, so dispose and isDisposed act on that slot.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class FlatMapSingleObserver extends AtomicReference<Disposable> implements MaybeObserver, Disposable {
    public final MaybeObserver downstream;
    public final Function mapper;

    public FlatMapSingleObserver(MaybeObserver downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSuccess(Object t) {
        DelayedSignal ss2;

        try {
            // Any mapper exception, including the null check below, goes to downstream.onError
            // instead of propagating.
            Object apply = mapper.apply(t);
            Objects.requireNonNull(apply, "The mapper returned a null SingleSource");

            ss2 = (DelayedSignal)apply;
        }
        catch (Throwable e) {
            Exceptions2.throwIfFatal(e);
            downstream.onError(e);
            return;
        }

        // No subscription happens if this was disposed while mapping; the inner observer gets this
        // instance along with downstream.
        if (!isDisposed()) {
            ss2.subscribe(new InnerSingleObserver(downstream, this));
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // downstream.onSubscribe runs only when setOnce accepts d, and receives this wrapper so
        // its dispose reaches the stored disposable.
        if (SubscriptionHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final boolean isDisposed() {
        return SubscriptionHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.dispose((AtomicReference<Disposable>)this);
    }
}
