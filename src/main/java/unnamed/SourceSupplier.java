/*
 * Function that ignores its input and returns whatever innerSource.get yields at each call.
 */
package unnamed;

public final class SourceSupplier<T, R> implements ThrowingFunction {
    public final OperationListener innerSource;


    @Override
    public final Object apply(Object it) {
        return this.innerSource.get();
    }

    public SourceSupplier(OperationListener innerSource) {
        this.innerSource = innerSource;
    }
}
