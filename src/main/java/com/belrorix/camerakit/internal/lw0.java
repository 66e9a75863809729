package com.belrorix.camerakit.internal;

public abstract class lw0 {
    public abstract Object a(Object obj);
}
