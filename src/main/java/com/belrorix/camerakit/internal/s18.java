package com.belrorix.camerakit.internal;

/**
 * Receives a flow's signals: a(t18) on subscribe, a(Object) each value, onError, b() on completion.
 */
public interface s18 {
    void a(t18 subscription);

    void a(Object value);

    void onError(Throwable error);

    void b();
}
