/*
 * Ignores its input and returns whatever the held listener's get() supplies, each time apply is
 * called.
 */
package unnamed;

public final class AlternateProviderCallMapper<T,R> implements ThrowingFunction {

    public final OperationListener provider;

    public AlternateProviderCallMapper(final OperationListener provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(final Object ignored) {
        return provider.get();
    }
}
