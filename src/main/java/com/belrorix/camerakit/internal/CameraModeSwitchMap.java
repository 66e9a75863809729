/*
 * The table is sized to every CameraMode constant, and any constant other than the three listed
 * keeps the value 0.
 */
package com.belrorix.camerakit.internal;

// Maps CameraMode ordinals to fixed case numbers.
public abstract class CameraModeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraMode;

    static {
        int[] modes = new int[CameraMode.values().length];
        modes[CameraMode.PREVIEW.ordinal()] = 1;
        modes[CameraMode.VIDEO_RECORDING.ordinal()] = 2;
        modes[CameraMode.PHOTO_CAPTURE.ordinal()] = 3;
        $SwitchMap$com$snap$camerakit$internal$CameraMode = modes;
    }
}
