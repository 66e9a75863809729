package com.belrorix.camerakit.internal;

public abstract class jr8 {
    public Object c;
    public LSCoreManagerWrapper a;

}
