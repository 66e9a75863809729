package com.belrorix.camerakit.internal;

public class LensProperties {
    public LensProperties() {
    }

    public LensProperties(Object p0, Object p1, Object p2) { // LCTODO
    }


}
