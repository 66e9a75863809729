package com.belrorix.camerakit.internal;

public abstract class ScreenRegion {
    public ScreenRegion() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public ScreenRegion(int arity) {
    }


    public abstract Rect2 getBoundaries();
}
