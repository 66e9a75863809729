/*
 * Supplies a new ScheduledThreadPoolExecutor each time it is invoked, using the manager's
 * ioThreads as core pool size and a thread factory named after the manager's executorName.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactory2 extends AbstractLambda implements ResultSupplier {
    public final ExecutorsManager manager;

    public ExecutorFactory2(ExecutorsManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        int i = this.manager.ioThreads;
        Schedulers schedulers = Schedulers.INSTANCE;
        ThreadFactory factory = Schedulers.newThreadFactory(this.manager.executorName + "", -2);
        return new ScheduledThreadPoolExecutor(i, factory);
    }
}
