/*
 * No-argument supplier that, on each invoke, builds a new ContextAwareExecutorService from the
 * media component's main scheduler and its context.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContextStateSupplier extends AbstractLambda implements NoArgFunction {
    public final MediaComponent component;

    @Override
    public final Object invoke() {
        return new ContextAwareExecutorService(MediaComponent.mainSchedulerOf(component), component.context);
    }

    public ContextStateSupplier(MediaComponent mediaComponent) {
        super(0);
        component = mediaComponent;
    }
}
