/*
 * Maps an input's front-facing flag to CameraFacing, giving FRONT when it is true and BACK
 * otherwise.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

public abstract class CameraFacingMapper {
    public static final CameraFacing toCameraFacing(ImageProcessor.Input input) {
        return input.getFacingFront() ? CameraFacing.FRONT : CameraFacing.BACK;
    }
}
