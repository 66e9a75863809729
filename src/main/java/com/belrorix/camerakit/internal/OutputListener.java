package com.belrorix.camerakit.internal;

/**
 * Hears an output.
 */
public interface OutputListener {
}
