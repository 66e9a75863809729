/*
 * Workers run every task on a thread that schedules it; a work-in-progress counter lets only one
 * thread drain a worker's queue at a time.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs each task on the calling thread, after the tasks queued before it: each worker drains its own queue. */
public final class TrampolineScheduler extends Scheduler {
    @Override
    public final Worker createWorker() {
        return new TrampolineWorker();
    }

public static final class TrampolineWorker extends Worker implements Disposable {
    public volatile boolean disposed;
    public final PriorityBlockingQueue<ScheduledEntry> queue = new PriorityBlockingQueue<>();
    /**
     * Counts enqueues not yet accounted for; the caller that raises it from 0 becomes the drainer.
     */
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicInteger sequence = new AtomicInteger();

    private Disposable enqueue(Runnable runnable, long execTime) {
        if (this.disposed) {
            return EmptyComponent.INSTANCE;
        }
        ScheduledEntry timedRunnable = new ScheduledEntry(runnable, execTime, this.sequence.incrementAndGet());
        this.queue.add(timedRunnable);
        // A drain is already active, so the entry is left for that drain, and the caller gets a
        // Disposable made from an EntryRemover holding this worker and the entry.
        if (this.wip.getAndIncrement() != 0) {
            return Preconditions2.fromRunnable(new EntryRemover(this, timedRunnable));
        }
        int i = 1;
        while (!this.disposed) {
            ScheduledEntry poll = this.queue.poll();
            if (poll == null) {
                // Subtracts the count already handled. For example, a task that schedules two more
                // raises wip from 1 to 3; after both run, the first empty poll leaves 2 and the
                // next leaves 0, which ends the drain.
                i = this.wip.addAndGet(-i);
                if (i == 0) {
                    return EmptyComponent.INSTANCE;
                }
            } else if (!poll.disposed) {
                poll.run.run();
            }
        }
        // Disposal stops the drain at the next loop check, and anything still queued is dropped.
        this.queue.clear();
        return EmptyComponent.INSTANCE;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        return enqueue(runnable, Worker.now(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The delay becomes an absolute time in milliseconds, which is given to both the
        // DelayedRunnable2 wrapper and the queue entry.
        long now = Worker.now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
        return enqueue(new DelayedRunnable2(runnable, this, now), now);
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
}
