package com.belrorix.camerakit.internal;

/**
 * Receives the results of an operation until it is disposed.
 */
public interface DisposableResultEmitter extends ResultEmitter {
    boolean isDisposed();

    void emit(Object result);
}
