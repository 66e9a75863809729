package com.belrorix.camerakit.internal;

public abstract class CameraLensCore {
    public Object events;

    public abstract Object stopLens();
    public abstract Object startLens(ActiveLensActionState p0, Object p1, boolean p2);
}
