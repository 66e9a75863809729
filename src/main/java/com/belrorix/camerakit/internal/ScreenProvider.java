/*
 * Interface that exposes a CameraConfig and creates a ScreenRequest from a BufferPolicy.
 */
package com.belrorix.camerakit.internal;

public interface ScreenProvider {
    CameraConfig getCameraConfig();

    ScreenRequest createRequest(BufferPolicy policy);
}
