/*
 * Produces, on each invoke, a Scheduler whose workers run tasks on the executor held in the
 * owner's delegate field. An ExecutorWorker submits a task at once when its delay is zero or
 * negative, uses the executor's own scheduling when it is a ScheduledExecutorService, and
 * otherwise waits on the shared scheduled executor before submitting. Each live future sits in the
 * worker's pending set until it finishes or is disposed, which lets disposing the worker cancel
 * whatever is still waiting.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Builds the scheduler that runs a {@link ContextScheduledExecutor}'s work on its delegate executor. */
public final class LazyScheduler extends AbstractLambda implements ResultSupplier {
    public final ContextScheduledExecutor owner;

    public LazyScheduler(ContextScheduledExecutor owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The delegate is read once per invoke, so every worker of the returned scheduler shares
        // this executor.
        final ExecutorService executor = owner.delegate;
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                return new ExecutorWorker(executor);
            }
        };
    }

    /** Runs each task on the executor, after its delay. Disposing cancels what is pending. */
    static final class ExecutorWorker extends Worker {
        final ExecutorService executor;
        /**
         * A concurrent set because tasks remove their own futures from executor threads while
         * schedule and dispose run on other threads.
         */
        final java.util.Set<Future<?>> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
        volatile boolean disposed;

        ExecutorWorker(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // After dispose, new work is refused and an empty disposable is returned without
            // scheduling anything.
            if (disposed) {
                return EmptyComponent.INSTANCE;
            }
            final Runnable task = Preconditions2.onSchedule(run);
            // Holds the task's own future, which is only known after scheduling returns; if the
            // task finishes before that, self is still null here and the isDone check after add
            // cleans up instead.
            final java.util.concurrent.atomic.AtomicReference<Future<?>> self = new java.util.concurrent.atomic.AtomicReference<>();
            // A finished task leaves the pending set.
            Runnable tracked = () -> {
                try {
                    task.run();
                } finally {
                    Future<?> done = self.get();
                    if (done != null) {
                        pending.remove(done);
                    }
                }
            };
            try {
                final Future<?> future;
                if (delay <= 0L) {
                    future = executor.submit(tracked);
                } else if (executor instanceof ScheduledExecutorService) {
                    future = ((ScheduledExecutorService) executor).schedule(tracked, delay, unit);
                } else {
                    // The delay runs on the shared scheduled executor, the task on this one.
                    final java.util.concurrent.atomic.AtomicReference<Future<?>> submitted = new java.util.concurrent.atomic.AtomicReference<>();
                    final Future<?> timer = Schedulers.scheduledExecutorProvider().get().schedule(
                            () -> submitted.set(executor.submit(tracked)), delay, unit);
                    // A composite future: cancelling it cancels the timer and, once submitted, the
                    // real task; it counts as done when the timer was cancelled or the real task
                    // has finished.
                    future = new java.util.concurrent.FutureTask<Object>(() -> null) {
                        @Override
                        public boolean cancel(boolean mayInterrupt) {
                            Future<?> inner = submitted.get();
                            // The non-short-circuit | makes sure the inner task is cancelled even
                            // when cancelling the timer already succeeded.
                            return timer.cancel(mayInterrupt) | (inner != null && inner.cancel(mayInterrupt));
                        }

                        @Override
                        public boolean isDone() {
                            Future<?> inner = submitted.get();
                            return timer.isCancelled() || (inner != null && inner.isDone());
                        }
                    };
                }
                self.set(future);
                pending.add(future);
                // Covers a task that completed before self was set, whose finally block then found
                // nothing to remove.
                if (future.isDone()) {
                    pending.remove(future);
                }
                return new Disposable() {
                    @Override
                    public void dispose() {
                        // false lets a task that is already running finish rather than
                        // interrupting it.
                        future.cancel(false);
                        pending.remove(future);
                    }

                    @Override
                    public boolean isDisposed() {
                        return future.isDone();
                    }
                };
            } catch (RejectedExecutionException ex) {
                // A rejecting executor is reported to Preconditions2.onError and the caller gets
                // EmptyComponent.INSTANCE instead of an exception.
                Preconditions2.onError(ex);
                return EmptyComponent.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            // Set before cancelling, so schedule calls that start after this point are refused.
            disposed = true;
            for (Future<?> future : pending) {
                future.cancel(false);
            }
            pending.clear();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
