package com.belrorix.camerakit.internal;

public abstract class AbstractDateAdapter {
    public final Class type;

    public AbstractDateAdapter(Class type) {
        this.type = type;
    }


}
