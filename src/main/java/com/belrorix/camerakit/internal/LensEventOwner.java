package com.belrorix.camerakit.internal;

public abstract class LensEventOwner {
    public Object source;

}
