/*
 * Runs scheduled tasks one at a time, in the order they were queued, on a given Executor. schedule
 * queues a wrapped task and submits this worker's run to the executor only when wip moves up from
 * zero. run drains the queue until wip falls back to zero, so at most one drain loop is active.
 * Delayed tasks are timed by the executor itself when it is a ScheduledExecutorService, otherwise
 * by a shared helper scheduler. dispose stops draining and cancels every task held in tasks.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SerialExecutorWorker extends Worker implements Runnable {
    public final Executor executor;
    public final LinkedQueue<Runnable> queue;
    /**
     * Volatile because dispose and schedule may run on other threads than the drain loop, and all
     * three read it.
     */
    public volatile boolean disposed;
    /**
     * When true, each immediate task is a TrackedRunnable recorded in tasks so dispose can reach
     * it; otherwise it is a plain OnceRunnable2 that is not tracked.
     */
    public final boolean delayErrors;
    /**
     * Counts pending schedule calls, plus one from dispose, that the drain loop has not yet
     * accounted for; zero means no drain is running.
     */
    public final AtomicInteger wip = new AtomicInteger();
    /**
     * Holds the tracked immediate tasks and every delayed task, so one dispose call cancels them
     * all.
     */
    public final CompositeDisposable2 tasks = new CompositeDisposable2();

    public SerialExecutorWorker(Executor executor, boolean delayErrors) {
        this.executor = executor;
        this.queue = new LinkedQueue<>();
        this.delayErrors = delayErrors;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
            // Incrementing claims the drain slot. If nothing was running, the queue is cleared
            // here; otherwise the running loop sees disposed and clears the queue itself.
            if (this.wip.getAndIncrement() == 0) {
                this.queue.clear();
            }

        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void run() {
        LinkedQueue<Runnable> queue = this.queue;
        // Starts at 1, the increment that caused this run to be submitted.
        int missed = 1;

        outer:
        while (!this.disposed) {
            do {
                Runnable task = queue.poll();
                if (task == null) {
                    if (this.disposed) {
                        queue.clear();
                        return;
                    }

                    // Subtracts only the work already seen. Example: two schedule calls while
                    // draining raise wip to 3; the first empty poll gives 3 - 1 = 2 and loops
                    // again, and the next one gives 2 - 2 = 0 and exits.
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    // Going back to the outer loop re-checks disposed before polling again.
                    continue outer;
                }

                task.run();
            } while (!this.disposed);

            // Reached when disposal happened between tasks; tasks left in the queue are dropped.
            queue.clear();
            return;
        }

        queue.clear();
    }

    @Override
    public Disposable schedule(Runnable task) {
        if (this.disposed) {
            return EmptyComponent.INSTANCE;
        } else {
            Runnable decorated = Preconditions2.onSchedule(task);
            Disposable scheduled;
            if (this.delayErrors) {
                scheduled = new TrackedRunnable(decorated, this.tasks);
                this.tasks.add(scheduled);
            } else {
                scheduled = new OnceRunnable2(decorated);
            }

            ((LinkedQueue) this.queue).offer(scheduled);
            // Only the call that moves wip from zero starts a drain; other calls rely on the
            // running loop to pick up their task.
            if (this.wip.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                } catch (RejectedExecutionException rejected) {
                    this.disposed = true;
                    this.queue.clear();
                    Preconditions2.onError(rejected);
                    return EmptyComponent.INSTANCE;
                }
            }

            return scheduled;
        }
    }

    @Override
    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        // Zero or negative delays take the immediate path.
        if (delay <= 0L) {
            return this.schedule(task);
        } else if (this.disposed) {
            return EmptyComponent.INSTANCE;
        } else {
            // The caller receives result, which wraps first. scheduledTask is also given result,
            // and first is tied to delayed once delayed has been handed to a timer.
            AtomicDisposable2 first = new AtomicDisposable2();
            AtomicDisposable2 result = new AtomicDisposable2(first);
            Runnable decorated = Preconditions2.onSchedule(task);
            ScheduledDisposableTask scheduledTask = new ScheduledDisposableTask(this, result, decorated);
            CancellableTask2 delayed = new CancellableTask2(scheduledTask, this.tasks);
            // Added before scheduling, so a dispose call cancels the task even while it is still
            // waiting.
            this.tasks.add(delayed);
            Executor executor = this.executor;
            if (executor instanceof ScheduledExecutorService) {
               try {
                   delayed.setFuture(((ScheduledExecutorService) executor).schedule((Callable) delayed, delay, unit));
               } catch (RejectedExecutionException reject) {
                  // A rejected delayed task also shuts the worker down and reports the error; the
                  // caller gets EmptyComponent.INSTANCE.
                  this.disposed = true;
                  Preconditions2.onError(reject);
                  return EmptyComponent.INSTANCE;
               }
            } else {
               // Executors without scheduling support delay through a shared helper scheduler
               Disposable disposable = SchedulerHolder.HELPER.scheduleDirect(delayed, delay, unit);
               // Wrapping the helper's disposable in a CancelableFuture lets delayed hold it in
               // the same slot as an executor future.
               delayed.setFuture(new CancelableFuture(disposable));
            }

            DisposableHelper.c(first, delayed);
            return result;
        }
    }
}
