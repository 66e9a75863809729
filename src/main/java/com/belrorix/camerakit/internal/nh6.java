package com.belrorix.camerakit.internal;

/**
 * Receives what a source delivers: the disposable first ({@link #a(e53)}), then items
 * ({@link #a(Object)}), then at most one error or the completion ({@link #b()}).
 */
public interface nh6 {
    void a(e53 disposable);

    void a(Object item);

    void onError(Throwable error);

    void b();
}
