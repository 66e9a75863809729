package com.belrorix.camerakit.internal;

/**
 * Pushes the items of a created stream to its observer: {@link #a(Object)} an item,
 * {@link #onError} the error, {@link #b()} the completion.
 */
public interface ObservableEmitter {
    void a(Object item);

    void onError(Throwable error);

    void b();
}
