/*
 * Runs a task and then resubmits itself to the executor, so the task repeats until it is disposed.
 * Two atomic slots hold the futures that can cancel it: bindFuture fills one, and call fills the
 * other with each resubmission. dispose swaps the CANCELLED sentinel into both slots and cancels
 * whatever was there. After that, any future arriving in either slot is cancelled at once instead
 * of stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableFutureTask implements Disposable, Callable {
    /**
     * This sentinel is compared by identity to mark a slot as disposed; it is never run.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.emptyRunnable, null);
    public Thread runnerThread;
    public final Runnable task;
    public final AtomicReference<Future<?>> cancellableFuture;
    public final AtomicReference<Future<?>> submittedFuture;
    public final ExecutorService executor;

    public CancellableFutureTask(Runnable runnable, ExecutorService executor2) {
        this.task = runnable;
        this.cancellableFuture = new AtomicReference<>();
        this.submittedFuture = new AtomicReference<>();
        this.executor = executor2;
    }

    @Override
    public final Object call() {
        Future<?> currentSubmittedFuture;
        // Recorded so that cancellation can tell whether it comes from the running thread and, in
        // that case, avoid interrupting it.
        this.runnerThread = Thread.currentThread();
        try {
            this.task.run();
            Future<?> future = this.executor.submit(this);
            do {
                currentSubmittedFuture = this.submittedFuture.get();
                if (currentSubmittedFuture == CANCELLED) {
                    // If disposed while running, the fresh resubmission is cancelled; runnerThread
                    // is the current thread here, so it is cancelled without interrupt.
                    future.cancel(this.runnerThread != Thread.currentThread());
                    break;
                }
            } while (!this.submittedFuture.compareAndSet(currentSubmittedFuture, future));
            this.runnerThread = null;
            return null;
        } catch (Throwable th) {
            // The thread is cleared on failure too, and the throwable is then handed to
            // Preconditions2.propagate.
            this.runnerThread = null;
            Preconditions2.propagate(th);
        }
        return null;
    }

    /**
     * Stores the future that controls this task, unless the task is already disposed, in which
     * case that future is cancelled immediately.
     */
    public final void bindFuture(Future<?> future) {
        Future<?> currentCancellableFuture;
        do {
            currentCancellableFuture = this.cancellableFuture.get();
            if (currentCancellableFuture == CANCELLED) {
                future.cancel(this.runnerThread != Thread.currentThread());
                return;
            }
        } while (!this.cancellableFuture.compareAndSet(currentCancellableFuture, future));
    }

    @Override
    public final void dispose() {
        // Swapping in the sentinel first means a later bindFuture or call sees CANCELLED and
        // cancels its own future.
        Future<?> oldCancellable = this.cancellableFuture.getAndSet(CANCELLED);
        boolean interrupt = true;
        if (oldCancellable != null && oldCancellable != CANCELLED) {
            oldCancellable.cancel(this.runnerThread != Thread.currentThread());
        }

        // Cancel any pending submitted future
        Future<?> oldFuture = this.submittedFuture.getAndSet(CANCELLED);
        if (oldFuture != null && oldFuture != CANCELLED) {
            oldFuture.cancel(this.runnerThread == Thread.currentThread() ? false : interrupt);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancellableFuture.get() == CANCELLED;
    }
}
