/*
 * Builds a scheduled executor on demand: each invoke takes the service from the Schedulers
 * provider, wraps it in a guard, then binds it to the component's context.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class LazyExecutorProvider extends AbstractLambda implements ResultSupplier {
    public final MediaComponent dependencies;

    @Override
    public final Object invoke() {
        Schedulers companion = Schedulers.INSTANCE;
        ScheduledExecutorService service = Schedulers.scheduledExecutorProvider().get();
        GuardedScheduledExecutorService guarded = new GuardedScheduledExecutorService(service);
        // Fresh wrappers are built on every call; nothing is cached here.
        return new ContextScheduledExecutor(guarded, this.dependencies.context);
    }

    public LazyExecutorProvider(MediaComponent dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
