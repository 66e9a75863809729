package com.belrorix.camerakit.internal;

/**
 * Receives the results of an operation.
 */
public interface ResultEmitter {
}
