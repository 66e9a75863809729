package com.belrorix.camerakit.internal;

/**
 * A reference to a property: its arity, the receiver it is bound to ({@link ReceiverDefaults#NONE}
 * for none), the class that declares it, its name and its signature.
 */
public abstract class ReferenceBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
