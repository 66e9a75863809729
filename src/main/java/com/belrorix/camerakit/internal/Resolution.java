package com.belrorix.camerakit.internal;

public abstract class Resolution {
    public Object hash;

}
