package com.belrorix.camerakit.internal;

/**
 * Receives what a source delivers: the disposable first ({@link #a(DisposableHandle)}), then items
 * ({@link #a(Object)}), then at most one error or the completion ({@link #b()}).
 */
public interface ItemObserver {
    void a(DisposableHandle disposable);

    void a(Object item);

    void onError(Throwable error);

    void b();
}
