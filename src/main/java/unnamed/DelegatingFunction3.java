/*
 * Adapts a ResultFunction to the ThrowingFunction interface by forwarding each apply call,
 * unchanged, to the delegate.
 */
package unnamed;

public final class DelegatingFunction3 implements ThrowingFunction {
    public final ResultFunction delegate;

    public DelegatingFunction3(ResultFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object t) {
        return this.delegate.apply(t);
    }
}
