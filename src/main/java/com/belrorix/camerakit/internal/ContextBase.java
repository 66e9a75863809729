package com.belrorix.camerakit.internal;

public abstract class ContextBase {

    public ContextBase() {
    }

    // Overload whose argument is ignored.
    public ContextBase(int marker) {
        this();
    }
}
