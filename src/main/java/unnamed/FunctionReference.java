package unnamed;

/**
 * A compiled reference to a function or constructor: keeps its arity, receiver, owner, name and
 * signature (another name of {@link CompiledFunctionReference}).
 */
public abstract class FunctionReference extends CompiledFunctionReference {

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
