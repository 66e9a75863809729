package com.belrorix.camerakit.internal;

/**
 * Observer of a source with one value or an error.
 */
public interface SingleSourceObserver {
    void a(DisposableHandle disposable);

    void b(Object value);

    void onError(Throwable error);
}
