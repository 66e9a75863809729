/*
 * Executor that queues every submitted task and lets a drainer worker hand them to the wrapped
 * scheduled executor. While paused is true, tasks only accumulate in the queue.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialExecutor2 extends GuardedScheduledExecutorService {
    public final Queue<Runnable> taskQueue = new ConcurrentLinkedQueue<>();
    public final SerialExecutorWorker2 drainer = new SerialExecutorWorker2(this);
    public final AtomicBoolean paused = new AtomicBoolean(false);

    public SerialExecutor2(ScheduledExecutorService executor) {
        super(executor);
    }

    // Lets the drainer hand a task to the underlying executor, bypassing the queue.
    public static final void executeOnDelegate(SerialExecutor2 executor, Runnable task) {
        executor.superExecute(task);
    }

    @Override
    public void execute(Runnable task) {
        // Queued before the pause check so tasks submitted while paused remain queued; the drainer
        // is only nudged when not paused.
        taskQueue.offer(task);
        if (this.paused.get()) {
            return;
        }
        this.drainer.scheduleNext();
    }

    private void superExecute(Runnable task) {
        super.execute(task);
    }
}
