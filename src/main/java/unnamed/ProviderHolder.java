/*
 * Provider that returns, on every get call, the same RetryPolicy2 it was constructed with.
 */
package unnamed;

public final class ProviderHolder implements Provider2<RetryPolicy2> {
    public final RetryPolicy2 provider;

    public ProviderHolder(RetryPolicy2 provider) {
        this.provider = provider;
    }

    @Override
    public final RetryPolicy2 get() {
        return this.provider;
    }
}
