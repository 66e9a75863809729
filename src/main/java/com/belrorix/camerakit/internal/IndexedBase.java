package com.belrorix.camerakit.internal;

public abstract class IndexedBase {
    public IndexedBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public IndexedBase(int arity) {
    }


}
