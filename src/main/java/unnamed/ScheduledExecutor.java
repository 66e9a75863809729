package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * [ScheduledExecutorService] specialization.
 */
public interface ScheduledExecutor extends ScheduledExecutorService {
}
