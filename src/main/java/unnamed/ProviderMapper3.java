/*
 * Mapper that ignores its input and returns provider.get() on each apply.
 */
package unnamed;

public final class ProviderMapper3<T, R> implements ThrowingFunction {
    public final OperationListener provider;

    public ProviderMapper3(OperationListener provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        return this.provider.get();
    }
}
