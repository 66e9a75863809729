package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** The guarded executor of the component's network work, on the shared background pool. */
public final class ThreadFactoryHolder extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public ThreadFactoryHolder(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        ScheduledExecutorService executor = Schedulers.io().get();
        return new GuardedScheduledExecutorService(executor);
    }
}
