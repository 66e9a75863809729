/*
 * Builds a Single that does no work: each subscriber gets an empty disposable and then the value
 * at once.
 */
package com.belrorix.camerakit.internal;

import unnamed.Disposable;
import unnamed.EmptyComponent;
import unnamed.Single;
import unnamed.SingleObserver;

/**
 * Single-value streams.
 */
public final class Singles {
    private Singles() {
    }

    /** A stream of the one value {@code value}. */
    public static <T> Single<T> just(final T value) {
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                // onSubscribe always comes before onSuccess, and the observer gets nothing to
                // cancel.
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onSuccess(value);
            }
        };
    }
}
