package unnamed;

/** A reference to a function bound to a receiver, named with its owner and signature. */
public abstract class BoundFunctionReference {
    public final int a;
    public final Object c;
    public final Class<?> d;
    public final String name;
    public final String signature;

    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature) {
        this.a = arity;
        this.c = receiver;
        this.d = owner;
        this.name = name;
        this.signature = signature;
    }

    public abstract Object e();
}
