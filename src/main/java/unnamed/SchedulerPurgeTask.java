package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Purges the cancelled tasks of the registered executors, and drops the ones that were shut down. */
public final class SchedulerPurgeTask implements Runnable {
    @Override
    public final void run() {
        for (ScheduledThreadPoolExecutor executor : new ArrayList<>(SchedulerPurgeConfig.executorRegistry.keySet())) {
            if (executor.isShutdown()) {
                SchedulerPurgeConfig.executorRegistry.remove(executor);
            } else {
                executor.purge();
            }
        }
    }
}
