package com.belrorix.camerakit.internal;

public abstract class BaseSource extends AbstractSource2 {
    public BaseSource() {
        super(0);
    }

    public BaseSource(int i) {
        this();
    }

    public abstract Rect2 createSource();

    /** A copy with the given insets, or this one when they are equal. */
    public abstract Object withValue(Object value);
}
