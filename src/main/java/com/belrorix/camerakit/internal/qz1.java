package com.belrorix.camerakit.internal;

public abstract class qz1 {
    public abstract Object a(Object obj);
}
