package com.belrorix.camerakit.internal;

public abstract class LensAction {
    public LensActionState current;
    public Object previous;

}
