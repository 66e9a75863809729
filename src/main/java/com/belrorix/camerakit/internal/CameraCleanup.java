/*
 * Cleanup action run through get: it reads the owner's cameraHandle at call time, releases it when
 * non-null, and returns UnitValue.INSTANCE either way.
 */
package com.belrorix.camerakit.internal;

import unnamed.UnitValue;

public final class CameraCleanup extends AbstractFunction implements ValueSupplier {
    public final CameraController owner;

    public CameraCleanup(CameraController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object get() {
        CameraHandle cameraHandle = this.owner.cameraHandle;
        if (cameraHandle != null) {
            cameraHandle.release();
        }
        return UnitValue.INSTANCE;
    }
}
