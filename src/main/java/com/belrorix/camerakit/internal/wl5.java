package com.belrorix.camerakit.internal;

/**
 * Observer of a source with at most one value: a value, completion without one, or an error.
 */
public interface wl5 {
    void a(e53 disposable);

    void b(Object value);

    void b();

    void onError(Throwable error);
}
