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
        final ExecutorService executor = owner.delegate;
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                return new ExecutorWorker(executor);
            }
        };
    }

    /** Runs each task on the executor; delayed tasks need a scheduled executor. Disposing cancels what is pending. */
    static final class ExecutorWorker extends Worker {
        final ExecutorService executor;
        final java.util.Set<Future<?>> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
        volatile boolean disposed;

        ExecutorWorker(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return EmptyComponent.INSTANCE;
            }
            Runnable task = Preconditions2.onSchedule(run);
            try {
                final Future<?> future = delay > 0L && executor instanceof ScheduledExecutorService
                        ? ((ScheduledExecutorService) executor).schedule(task, delay, unit)
                        : executor.submit(task);
                pending.add(future);
                return new Disposable() {
                    @Override
                    public void dispose() {
                        future.cancel(false);
                        pending.remove(future);
                    }

                    @Override
                    public boolean isDisposed() {
                        return future.isDone();
                    }
                };
            } catch (RejectedExecutionException ex) {
                Preconditions2.onError(ex);
                return EmptyComponent.INSTANCE;
            }
        }

        @Override
        public void dispose() {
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
