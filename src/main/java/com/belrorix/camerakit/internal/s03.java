package com.belrorix.camerakit.internal;

public abstract class s03 {
    public Object b;

}
