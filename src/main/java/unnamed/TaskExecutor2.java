package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds shared resources, each by the factory that makes and releases it, with the executor that releases them
 * later; the executor is shut down and dropped once the last resource is gone. Its tasks lock it.
 */
public final class TaskExecutor2 {
    public final Map<ExecutorFactory, ScheduledTaskHolder> callbacks = new IdentityHashMap<>();
    public ScheduledExecutorService executor;
}
