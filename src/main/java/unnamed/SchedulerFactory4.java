package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory4 extends AbstractLambda implements ResultSupplier {

    public static final SchedulerFactory4 INSTANCE = new SchedulerFactory4();

    public SchedulerFactory4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ExecutorRegistry registry = ExecutorRegistry.INSTANCE;
        // Each invoke wraps the registry's scheduled executor in a new wrapper. The cast fails if
        // the registry supplies another type.
        ScheduledExecutorService service = (ScheduledExecutorService) ExecutorRegistry.scheduledExecutor().get();
        return new ScheduledExecutorWrapper(service);
    }

}
