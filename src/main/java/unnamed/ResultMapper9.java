/*
 * Ignores its input and returns the provider's state value as it is at the moment of the call.
 */
package unnamed;

public final class ResultMapper9<T, R> implements ThrowingFunction {
    public final DalmenixStateProvider provider;

    public ResultMapper9(DalmenixStateProvider dalmenixStateProvider) {
        this.provider = dalmenixStateProvider;
    }

    @Override
    public final Object apply(Object obj) {
        return this.provider.state.value;
    }
}
