/*
 * Wraps a OneArgFunction as a ValueFunction, passing each value to the delegate and returning its
 * result unchanged.
 */
package unnamed;

public final class FunctionAdapter3 implements ValueFunction {
    public final OneArgFunction delegate;

    public FunctionAdapter3(OneArgFunction delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object a(Object value) {
        return delegate.a(value);
    }
}
