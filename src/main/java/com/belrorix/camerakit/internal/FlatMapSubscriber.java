/*
 * Maps each value into an inner source, subscribes to that source, and relays its signals to a
 * downstream observer. The object is itself the atomic slot that holds the current upstream
 * handle: onSubscribe swaps a handle in, release3 disposes it, and isActive reads its disposed
 * state.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class FlatMapSubscriber extends AtomicReference implements Observer2, Observer3, Releasable2 {


    public final Observer2 downstream;
    public final IoThrowingFunction mapper;

    public FlatMapSubscriber(Observer2 downstream, IoThrowingFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }


    @Override
    public final void onSubscribe(Releasable2 upstream) {
        DisposableReferences.replace(this, upstream);
    }


    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }


    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }


    @Override
    public final void onComplete() {
        downstream.onComplete();
    }


    @Override
    public final void mapAndSubscribe(Object value) {
        BadgeState p;
        try {
            Object v = mapper.apply(value);
            // A null mapper result becomes an exception here, so it reaches downstream through the
            // catch below rather than failing later at subscribe.
            Objects.requireNonNull(v, "The mapper returned a null Publisher");
            p = (BadgeState) v;
        } catch (Throwable t) {
            // Fatal throwables are rethrown from here. Any other mapping or cast failure ends the
            // stream through downstream.onError, and nothing is subscribed.
            FatalErrors.throwIfFatal(t);
            downstream.onError(t);
            return;
        }

        // isActive returns true once the held handle is disposed, so the mapped source is
        // subscribed only while this subscriber has not been released.
        if (!isActive()) {
            p.subscribe(this);
        }
    }


    @Override
    public final void release3() {
        DisposableReferences.dispose(this);
    }


    @Override
    public final boolean isActive() {
        return DisposableReferences.isDisposed((Releasable2) get());
    }
}
