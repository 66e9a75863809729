package unnamed;

/** A function reference that keeps its owner, name and signature. */
public abstract class fd7 extends ed7 {
    public fd7(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public fd7(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, xc7.d, owner, name, signature, flags);
    }
}
