/*
 * Forwards each apply call to the wrapped ResultFunction, exposing it as a ThrowingFunction.
 */
package unnamed;

public final class DelegatingTransformer implements ThrowingFunction {

    public DelegatingTransformer(ResultFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object o) {
       return  this.delegate.apply(o);
    }

    public final ResultFunction delegate;
}
