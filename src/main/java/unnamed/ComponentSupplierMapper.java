/*
 * Ignores its input and returns the current result of the source listener's get on each call.
 */
package unnamed;

public final class ComponentSupplierMapper<T, R> implements ThrowingFunction<T, R> {

    public final OperationListener source;

    @Override
    public final Object apply(Object obj) {
        return source.get();
    }

    public ComponentSupplierMapper(OperationListener source) {
        this.source = source;
    }
}
