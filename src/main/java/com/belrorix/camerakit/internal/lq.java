package com.belrorix.camerakit.internal;

/**
 * Gives a completable (l()) and starts it (f()), returning what disposes of it.
 */
public interface lq {
    ObservableBridge l();

    DisposableHandle f();
}
