/*
 * When invoked, shuts down the thread pool of the provider's component and returns the unit value.
 * The pool is fetched again on each invoke, so the call acts on whatever pool the component
 * returns at that moment.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ReleaseAction3 extends AbstractLambda implements NoArgFunction {
    public final LazyProcessorProvider provider;

    public ReleaseAction3(LazyProcessorProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        provider.component.getThreadPool().shutdown();
        return UnitValue.INSTANCE;
    }
}
