package com.belrorix.camerakit.internal;

/** Base of the references to a method that are used as functions of the given arity. */
public abstract class FunctionReferenceImpl12 {
    public final int arity;

    public FunctionReferenceImpl12(int arity) {
        this.arity = arity;
    }
}
