package com.belrorix.camerakit.internal;

/**
 * Holds the handle of the camera that is open now, if any; {@link CameraCleanup} releases it.
 */
public final class CameraController {
    public CameraHandle cameraHandle;
}
