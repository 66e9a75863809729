package com.belrorix.camerakit.internal;

/**
 * Gives a pipeline the camera device it works with.
 */
public interface CameraDeviceProvider {
}
