package com.belrorix.camerakit.internal;

public abstract class AbstractBase4 {
    public AbstractBase4() {}

    // The argument is ignored.
    public AbstractBase4(int marker) {
        this();
    }
}
