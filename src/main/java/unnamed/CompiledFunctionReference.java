/*
 * A function reference of fixed arity that passes its owner, name, signature and flags up; the
 * second constructor fills the receiver with CallableReferenceBase.d, the marker of having none
 * bound.
 */
package unnamed;

/** A function reference that keeps its owner, name and signature. */
public abstract class CompiledFunctionReference extends FixedArityFunctionReference {
    public CompiledFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public CompiledFunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, CallableReferenceBase.d, owner, name, signature, flags);
    }
}
