/*
 * Adapts a ResultFunction to ThrowingFunction by forwarding each apply call, and its result, to
 * the wrapped delegate unchanged.
 */
package unnamed;

public final class DelegatingFunction4 implements ThrowingFunction {
    public final ResultFunction delegate;

    public DelegatingFunction4(ResultFunction resultFunction) {
        this.delegate = resultFunction;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.apply(obj);
    }
}
