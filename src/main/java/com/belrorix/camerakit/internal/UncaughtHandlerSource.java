package com.belrorix.camerakit.internal;

/**
 * Handles errors that tasks of a synchronization context throw.
 */
public interface UncaughtHandlerSource extends Thread.UncaughtExceptionHandler {
}
