/*
 * Adapts a ResultFunction to ThrowingFunction by passing each input straight to the wrapped
 * function and returning its result.
 */
package unnamed;

public final class DelegatingMapper2 implements ThrowingFunction {
    public final ResultFunction delegate;

    public DelegatingMapper2(ResultFunction resultFunction) {
        this.delegate = resultFunction;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.apply(obj);
    }
}
