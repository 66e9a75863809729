package com.belrorix.camerakit.internal;

/**
 * Where values are posted: takes a value with {@link #onNext} unless it {@link #isDisposed is disposed}.
 */
public interface ValueSink<T> {
    boolean isDisposed();

    void onNext(T value);
}
