package com.belrorix.camerakit.internal;

public abstract class SingleArgLambda {
    public SingleArgLambda() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public SingleArgLambda(int arity) {
    }


    public abstract Object a(Object obj);
}
