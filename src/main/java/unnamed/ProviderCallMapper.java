/*
 * Ignores the value it is applied to and returns the held listener's get() result on every call.
 */
package unnamed;

public final class ProviderCallMapper<T,R> implements ThrowingFunction {

    public final OperationListener provider;

    public ProviderCallMapper(final OperationListener provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(final Object ignored) {
        return provider.get();
    }
}
