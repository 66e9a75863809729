package com.belrorix.camerakit.internal;

/**
 * Hears an input.
 */
public interface InputListener {
}
