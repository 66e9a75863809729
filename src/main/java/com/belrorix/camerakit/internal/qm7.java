package com.belrorix.camerakit.internal;

public abstract class qm7 {
    public Object c;

}
