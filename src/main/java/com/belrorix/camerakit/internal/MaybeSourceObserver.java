package com.belrorix.camerakit.internal;

/**
 * Observer of a source with at most one value: a value, completion without one, or an error.
 */
public interface MaybeSourceObserver {
    void a(DisposableHandle disposable);

    void b(Object value);

    void b();

    void onError(Throwable error);
}
