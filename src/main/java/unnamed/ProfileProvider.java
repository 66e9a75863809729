/*
 * Each invoke creates a new ContextScheduledExecutor from the owner factory's scheduler, fetched
 * at call time, and its preferences.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProfileProvider extends AbstractLambda implements ResultSupplier {
    public final ObservableFactory owner;

    public ProfileProvider(ObservableFactory observableFactory) {
        super(0);
        this.owner = observableFactory;
    }

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor(this.owner.getScheduler(), this.owner.preferences);
    }
}
