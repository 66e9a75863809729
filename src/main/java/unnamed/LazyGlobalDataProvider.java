/*
 * Each invoke builds a new ContextScheduledExecutor from the owner's executor source and context,
 * and nothing is cached between calls.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyGlobalDataProvider extends AbstractLambda implements ResultSupplier {
    public final ObservableFactory owner;

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor(this.owner.executorSource.executor(), this.owner.context);
    }

    public LazyGlobalDataProvider(ObservableFactory owner) {
        super(0);
        this.owner = owner;
    }
}
