package com.belrorix.camerakit.internal;

/** An open camera, released when it is no longer used. */
public interface CameraHandle {
    void release();
}
