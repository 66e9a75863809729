package com.belrorix.camerakit.internal;

/** What the camera is doing. */
public enum CameraMode {
    PREVIEW,
    VIDEO_RECORDING,
    PHOTO_CAPTURE
}
