package com.belrorix.camerakit.internal;

/** Provides an instance of a binding. */
public interface ExceptionTracker {
    Object get();
}
