/*
 * Ignores its input and returns the wrapped listener's get result, fetched anew on each apply.
 */
package unnamed;

public final class ProviderMapper<T, R> implements Function {
    public final OperationListener provider;

    public ProviderMapper(OperationListener provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        return this.provider.get();
    }
}
