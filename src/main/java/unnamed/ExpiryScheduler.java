/*
 * Evicts expired workers on a timer. When a time unit is given, the constructor starts a
 * single-thread scheduled executor that calls run once per timeout interval. run removes and
 * disposes each expired worker at the head of the queue, stopping at the first one whose deadline
 * is still ahead. close disposes the composite and then stops both the timer and the executor.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiryScheduler implements Runnable {
    public final CompositeDisposable2 policy;

    public final ConcurrentLinkedQueue<ExpiringWorker> expiryQueue;

    public final long timeoutNanos;

    public final ThreadFactory threadFactory;

    public final Future<?> scheduledFuture;

    public final ScheduledExecutorService executor;
    /**
     * Reads System.nanoTime, the same monotonic clock that run compares deadlines against; its
     * values are meaningful only as differences.
     */
    public static long currentNanos() {
        return System.nanoTime();
    }
    @Override public void run() {
        if (!expiryQueue.isEmpty()) {
            long nanoTime = System.nanoTime();
            // The queue is ordered by deadline, so stop at the first worker that has not expired yet.
            for (ExpiringWorker item : expiryQueue) {
                if (item.deadlineNanos <= nanoTime) {
                    // A worker is disposed only when this call's remove succeeds and policy.c
                    // returns true. Because only one remove of an item from the concurrent queue
                    // succeeds, concurrent runs cannot both dispose the same worker.
                    if (expiryQueue.remove(item) && policy.c(item)) {
                        item.dispose();
                    }
                } else {
                    break;
                }
            }
        }
    }

    public ExpiryScheduler(long timeout, TimeUnit unit, ThreadFactory threadFactory) {
        // A null unit gives a zero timeout and no executor, so run is never scheduled. For
        // example, 60 seconds becomes 60000000000 nanoseconds, which is used as both the initial
        // delay and the period.
        this.timeoutNanos = unit != null ? unit.toNanos(timeout) : 0L;
        this.expiryQueue = new ConcurrentLinkedQueue<ExpiringWorker>();
        this.policy = new CompositeDisposable2();
        this.threadFactory = threadFactory;
        ScheduledExecutorService executor = null;
        Future<?> scheduledFuture = null;
        if (unit != null) {
            executor = Executors.newScheduledThreadPool(1, CachedScheduler.EVICTOR_THREAD_FACTORY);
            scheduledFuture = executor.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        }
        this.executor = executor;
        this.scheduledFuture = scheduledFuture;
    }
    public final void close() {
        policy.dispose();
        Future<?> future = scheduledFuture;
        if (future != null) {
            future.cancel(true);
        }
        ScheduledExecutorService service = executor;
        if (service != null) {
            service.shutdownNow();
        }
    }
}
