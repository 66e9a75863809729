/*
 * Each invoke builds a new ContextScheduledExecutor from the provider's executor dependency and
 * its context. The executor value is fetched on every call and must be a
 * TracingThreadPoolExecutor.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ModelProvider extends AbstractLambda implements NoArgFunction {
    public final LensButtonProvider provider;

    @Override
    public final Object invoke() {
        LensButtonProvider provider = this.provider;
        return new ContextScheduledExecutor((TracingThreadPoolExecutor) provider.dependencies.executor.getValue(), provider.context);
    }

    public ModelProvider(LensButtonProvider provider) {
        super(0);
        this.provider = provider;
    }
}
