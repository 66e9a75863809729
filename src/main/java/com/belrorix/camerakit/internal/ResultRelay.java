package com.belrorix.camerakit.internal;

public abstract class ResultRelay {
    public Object target;

}
