package com.belrorix.camerakit.internal;

public abstract class MediaPeriodBase {
    public MediaPeriodBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public MediaPeriodBase(int arity) {
    }


}
