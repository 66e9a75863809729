/*
 * Adapts a ResultFunction to ThrowingFunction by forwarding every apply call, unchanged, to the
 * wrapped delegate.
 */
package unnamed;

public final class DelegatingMapper implements ThrowingFunction {

    public DelegatingMapper(ResultFunction function) {
        this.delegate = function;
    }

    public final ResultFunction delegate;

    @Override
    public final Object apply(Object o) {
        return this.delegate.apply(o);
    }
}
