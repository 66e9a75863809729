package com.belrorix.camerakit.internal;

public abstract class LensStateBase2 {
    public abstract Object copyWith(Object obj);
}
