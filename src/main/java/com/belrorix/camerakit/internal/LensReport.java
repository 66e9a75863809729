package com.belrorix.camerakit.internal;

public abstract class LensReport {
    public LensReport() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public LensReport(int arity) {
    }


}
