package com.belrorix.camerakit.internal;

public abstract class AbstractBase {
    public AbstractBase() {
    }

    // The argument is ignored.
    public AbstractBase(int i) {
        this();
    }
}
