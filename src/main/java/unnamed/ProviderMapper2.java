/*
 * Mapper that discards its input; each apply returns whatever the held OperationListener's get
 * gives at that moment.
 */
package unnamed;

public final class ProviderMapper2<T, R> implements ThrowingFunction {
    public final OperationListener provider;

    public ProviderMapper2(OperationListener opl) {
        this.provider = opl;
    }

    @Override
    public final Object apply(Object obj) {
        return this.provider.get();
    }
}
