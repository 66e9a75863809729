package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The thread pools of the schedulers, purged of cancelled tasks from time to time.
 */
public final class ExecutorRegistry {
    public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap<>();

    private ExecutorRegistry() {
    }
}
