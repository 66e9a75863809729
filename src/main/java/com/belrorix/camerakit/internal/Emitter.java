package com.belrorix.camerakit.internal;

/**
 * Pushes items, an error or completion to whoever listens.
 */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
