/*
 * Singleton factory whose invoke gets a ScheduledExecutorService from
 * Schedulers.executorProvider() and returns it wrapped in a GuardedScheduledExecutorService,
 * creating a new wrapper on every call.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 extends CompiledLambda implements ZeroArgFunction {
    public static final SchedulerFactory2 INSTANCE = new SchedulerFactory2();

    @Override
    public final Object invoke() {
        Schedulers instance = Schedulers.INSTANCE;
        ScheduledExecutorService executor = Schedulers.executorProvider().get();
        return new GuardedScheduledExecutorService(executor);
    }

    public SchedulerFactory2() {
        super(0);
    }
}
