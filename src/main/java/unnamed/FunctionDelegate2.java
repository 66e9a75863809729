/*
 * Adapts a ResultFunction to ThrowingFunction by forwarding each apply call and its result
 * unchanged to the wrapped delegate.
 */
package unnamed;

public final class FunctionDelegate2 implements ThrowingFunction {
    public final ResultFunction delegate;

    @Override
    public final Object apply(Object value) {
        return this.delegate.apply(value);
    }

    public FunctionDelegate2(ResultFunction delegate) {
        this.delegate = delegate;
    }
}
