/*
 * Ignores its input and returns the supplier's get result, calling get again for every applied
 * value.
 */
package unnamed;

public final class DeferredSupplierMapper<T, R> implements ThrowingFunction {
    public final OperationListener supplier;

    @Override
    public final Object apply(Object value) {
        return this.supplier.get();
    }

    public DeferredSupplierMapper(OperationListener supplier) {
        this.supplier = supplier;
    }
}
