package com.belrorix.camerakit.internal;

public abstract class UpstreamHolder {
    public Object downstream;

}
