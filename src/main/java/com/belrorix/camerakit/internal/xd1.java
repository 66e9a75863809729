package com.belrorix.camerakit.internal;

/**
 * Receives the end of work without items: the disposable first, then an error or the
 * completion ({@link #b()}).
 */
public interface xd1 {
    void a(e53 disposable);

    void b();

    void onError(Throwable error);
}
