package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory4 extends AbstractLambda implements ResultSupplier {

    public static final SchedulerFactory4 INSTANCE = new SchedulerFactory4();

    public SchedulerFactory4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each invoke wraps the shared scheduled executor in a new serial executor.
        ScheduledExecutorService service = Schedulers.scheduledExecutorProvider().get();
        return new SerialExecutor2(service);
    }

}
