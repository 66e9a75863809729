package com.belrorix.camerakit.internal;

public abstract class qz1 {
    public qz1() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public qz1(int arity) {
    }


    public abstract Object a(Object obj);
}
