package com.belrorix.camerakit.internal;

/**
 * Gets the value a task produced.
 */
public interface TaskCallback {
    void setValue(Object value);
}
