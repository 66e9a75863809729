package com.belrorix.camerakit.internal;

public abstract class IntBackedBase extends IntArgBase {

    public IntBackedBase() {
        super(0);
    }

    public IntBackedBase(int rawValue) {
        // The argument is not used.
        this();
    }

}
