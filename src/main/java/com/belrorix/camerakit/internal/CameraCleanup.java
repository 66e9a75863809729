package com.belrorix.camerakit.internal;

public final class CameraCleanup extends AbstractFunction implements ValueSupplier {
    public final CameraController owner;

    public CameraCleanup(CameraController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CameraHandle cameraHandle = this.owner.cameraHandle;
        if (cameraHandle != null) {
            cameraHandle.release();
        }
        return VoidResult.INSTANCE;
    }
}
