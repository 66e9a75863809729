/*
 * Single-value sources. subscribe rejects a null observer, then hands it to subscribeActual. just,
 * error and fromCallable each give the observer a fresh handle through onSubscribe, then send one
 * onNext or onError. defer instead hands the observer to a Signal it gets anew on each
 * subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

import unnamed.Preconditions2;

/**
 * A source of at most one value; subclasses deliver it in {@link #subscribeActual}.
 */
public abstract class Signal implements DelayedSignal {

    public abstract void subscribeActual(ErrorAwareObserver observer);

    @Override
    public final void subscribe(ErrorAwareObserver observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public static Signal just(Object value) {
        Preconditions2.checkNotNull(value, "item is null");
        return new Signal() {
            @Override
            public void subscribeActual(ErrorAwareObserver observer) {
                CompletableBase.Handle handle = new CompletableBase.Handle();
                observer.onSubscribe(handle);
                // The observer may dispose the handle inside onSubscribe, and the value is then
                // dropped.
                if (handle.isActive()) {
                    observer.onNext(value);
                }
            }
        };
    }

    /**
     * Same as just, including its null check on the value.
     */
    public static Signal of(Object value) {
        return just(value);
    }

    public static Signal error(Throwable error) {
        return new Signal() {
            @Override
            public void subscribeActual(ErrorAwareObserver observer) {
                // Unlike just, there is no check for an active handle, so the error is sent even
                // if the observer disposed during onSubscribe.
                observer.onSubscribe(new CompletableBase.Handle());
                observer.onError(error);
            }
        };
    }

    /** Delivers the value that {@code callable} returns on each subscription. */
    public static Signal fromCallable(Callable<?> callable) {
        return new Signal() {
            @Override
            public void subscribeActual(ErrorAwareObserver observer) {
                CompletableBase.Handle handle = new CompletableBase.Handle();
                observer.onSubscribe(handle);
                Object value;
                try {
                    // The callable runs again on each subscription. checkNotNull sits inside the
                    // try, so a null result that it rejects takes the same catch path as a thrown
                    // exception.
                    value = Preconditions2.checkNotNull(callable.call(), "The callable returned a null value");
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    // If the observer has disposed, it does not get the error;
                    // Preconditions2.onError receives it instead.
                    if (handle.isActive()) {
                        observer.onError(e);
                    } else {
                        Preconditions2.onError(e);
                    }
                    return;
                }
                if (handle.isActive()) {
                    observer.onNext(value);
                }
            }
        };
    }

    /** Subscribes, on each subscription, to the signal that {@code supplier} gives then. */
    public static Signal defer(Callable<? extends Signal> supplier) {
        return new Signal() {
            @Override
            public void subscribeActual(ErrorAwareObserver observer) {
                Signal source;
                try {
                    // A failing supplier, or a null Signal that checkNotNull rejects, gets a fresh
                    // handle and onError instead of a subscription.
                    source = Preconditions2.checkNotNull(supplier.call(), "The supplier returned a null Signal");
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    observer.onSubscribe(new CompletableBase.Handle());
                    observer.onError(e);
                    return;
                }
                source.subscribe(observer);
            }
        };
    }
}
