package com.belrorix.camerakit.internal;

public abstract class AbstractDateAdapter {
    public AbstractDateAdapter() {
    }

    public AbstractDateAdapter(Class p0) { // LCTODO
    }


}
