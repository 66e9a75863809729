package com.belrorix.camerakit.internal;

/**
 * Observer of a source with one value or an error.
 */
public interface jl7 {
    void a(e53 disposable);

    void b(Object value);

    void onError(Throwable error);
}
