package com.belrorix.camerakit.internal;

import unnamed.AbstractLambda;

/**
 * A compiled lambda or function reference of a fixed number of arguments. A reference also names
 * the function it refers to: its owner class, name and JVM signature.
 */
public abstract class FunctionBase extends AbstractLambda {
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public FunctionBase(int arity) {
        this(arity, null, null, null);
    }

    public FunctionBase(int arity, Class<?> owner, String name, String signature) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
