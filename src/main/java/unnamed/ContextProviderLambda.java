/*
 * Zero-argument supplier that builds a new ContextScheduledExecutor on each invoke. It uses the
 * parent's reporting executor, read through getValue at call time, and the parent's media
 * component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContextProviderLambda extends AbstractLambda implements ResultSupplier {
    public final ObservableFactory parent;

    public ContextProviderLambda(ObservableFactory lensContentComponentFactory) {
        super(0);
        this.parent = lensContentComponentFactory;
    }

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor((ReportingExecutor)this.parent.dependencies.reportingExecutor.getValue(), this.parent.mediaComponent);
    }
}
