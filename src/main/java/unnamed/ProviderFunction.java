/*
 * Each invoke builds a new ContextAwareExecutorService around the provider's executor, first
 * wrapped in a GuardedScheduledExecutorService, and pairs it with the provider's callContext.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProviderFunction extends AbstractLambda implements ResultSupplier {
    public final ObservableFactory provider;

    @Override
    public Object invoke() {
        return new ContextAwareExecutorService(new GuardedScheduledExecutorService(provider.executors.getExecutor()), provider.callContext);
    }

    public ProviderFunction(ObservableFactory provider) {
        super(0);
        this.provider = provider;
    }
}
