package com.belrorix.camerakit.internal;

public abstract class FeatureBase {

    public FeatureBase() {
    }

    // Overload whose argument is ignored.
    public FeatureBase(int marker) {
        this();
    }
}
