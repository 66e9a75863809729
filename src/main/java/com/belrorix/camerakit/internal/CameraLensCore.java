package com.belrorix.camerakit.internal;

public interface CameraLensCore {
    Object stopLens();
}
