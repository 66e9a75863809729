package com.belrorix.camerakit.internal;

/**
 * Receives the end of work without items: the disposable first, then an error or the
 * completion ({@link #b()}).
 */
public interface CompletableObserver {
    void a(DisposableHandle disposable);

    void b();

    void onError(Throwable error);
}
