/*
 * Mapper that ignores its input; each apply returns a fresh result from the OperationListener's
 * get.
 */
package unnamed;

public final class ProviderConverter<T, R> implements ThrowingFunction {
    public final OperationListener provider;

    public ProviderConverter(OperationListener operationListener) {
        this.provider = operationListener;
    }

    @Override
    public final Object apply(Object obj) {
        return this.provider.get();
    }
}
