package com.belrorix.camerakit.internal;

/** A reference to a named function: its arity, owner, name and signature. */
public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public FunctionReferenceBase(int arity, Class<?> owner, String name, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** For references that give their owner, name and signature by overriding the getters below. */
    public FunctionReferenceBase() {
        this(0, null, null, null);
    }

    /** Where the function is declared; references of the other form override it. */
    public Object getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }
}
