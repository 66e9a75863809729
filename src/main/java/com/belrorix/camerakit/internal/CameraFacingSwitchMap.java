/*
 * Table from CameraFacing ordinal to a switch case number. FRONT maps to 1, BACK maps to 2, and
 * any other facing stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class CameraFacingSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraFacing;

    static {
        int[] ordinals = new int[CameraFacing.values().length];
        ordinals[CameraFacing.FRONT.ordinal()] = 1;
        ordinals[CameraFacing.BACK.ordinal()] = 2;
        $SwitchMap$com$snap$camerakit$internal$CameraFacing = ordinals;
    }
}
