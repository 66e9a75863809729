/*
 * Builds two lookup tables that map enum ordinals to small case numbers: one for CameraFacing
 * (FRONT 1, BACK 2, UNKNOWN 3) and one for MediaType (IMAGE 1, VIDEO 2, UNKNOWN 3).
 */
package com.belrorix.camerakit.internal;

public abstract class CameraSwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraFacing;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaType;

    static {
        // Each table is sized to the enum's value count, so any constant not listed here keeps the
        // default 0.
        int[] facingMap = new int[CameraFacing.values().length];
        facingMap[CameraFacing.FRONT.ordinal()] = 1;
        facingMap[CameraFacing.BACK.ordinal()] = 2;
        facingMap[CameraFacing.UNKNOWN.ordinal()] = 3;
        $SwitchMap$com$snap$camerakit$internal$CameraFacing = facingMap;
        int[] mediaTypeMap = new int[MediaType.values().length];
        mediaTypeMap[MediaType.IMAGE.ordinal()] = 1;
        mediaTypeMap[MediaType.VIDEO.ordinal()] = 2;
        mediaTypeMap[MediaType.UNKNOWN.ordinal()] = 3;
        $SwitchMap$com$snap$camerakit$internal$MediaType = mediaTypeMap;
    }
}
