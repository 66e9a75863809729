package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * [ScheduledExecutorService] specialization.
 */
public interface ScheduledExecutor extends ScheduledExecutorService {

    /** Submits {@code task} to {@code executor}; disposing the handle cancels it. */
    static Disposable schedule(ScheduledExecutor executor, Runnable task) {
        Future<?> future = executor.submit(task);
        return Preconditions2.fromRunnable((Runnable) () -> future.cancel(false));
    }
}
