/*
 * Each worker from a() wraps the same executor. A worker's a() wraps the runnable in a Task and
 * sends it to the executor at once when delay <= 0. Otherwise it uses the executor's own schedule
 * if it is a ScheduledExecutorService, or else the shared TIMER, which submits it later. Disposing
 * a worker or a Task only sets a flag, so queued Tasks still reach the executor but skip their
 * runnable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A scheduler whose workers run their tasks on {@link #a}; delayed tasks wait on a timer thread
 * unless the executor schedules them itself.
 */
public final class ExecutorBackedScheduler extends SchedulerBase {
    /**
     * A single daemon thread shared by all instances, so pending delays do not keep the JVM
     * running.
     */
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ExecutorSchedulerTimer");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor a;

    public ExecutorBackedScheduler(Executor executor) {
        this.a = executor;
    }

    @Override
    public TaskWorker a() {
        return new Worker(a);
    }

    static final class Worker extends TaskWorker {
        final Executor executor;
        volatile boolean disposed;

        Worker(Executor executor) {
            this.executor = executor;
        }

        @Override
        public DisposableHandle a(Runnable run, long delay, TimeUnit unit) {
            // Once the worker is disposed, new work is dropped and the already-disposed handle is
            // returned.
            if (disposed) {
                return DisposedDisposable.INSTANCE;
            }
            final Task task = new Task(run, this);
            if (delay <= 0L) {
                executor.execute(task);
            } else if (executor instanceof ScheduledExecutorService) {
                ((ScheduledExecutorService) executor).schedule(task, delay, unit);
            } else {
                // The timer thread only waits; the task itself still runs on the executor.
                TIMER.schedule(() -> executor.execute(task), delay, unit);
            }
            return task;
        }

        @Override
        public void d() {
            disposed = true;
        }

        @Override
        public boolean s() {
            return disposed;
        }
    }

    /** A task that does not run once it or its worker is disposed. */
    static final class Task extends AtomicBoolean implements Runnable, DisposableHandle {
        final Runnable run;
        final Worker worker;

        Task(Runnable run, Worker worker) {
            this.run = run;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Both flags are checked at run time, since disposing never removes the task from the
            // executor or timer queue.
            if (!get() && !worker.disposed) {
                try {
                    run.run();
                } finally {
                    // Set in finally, so a runnable that throws still marks the Task as done and
                    // later run calls skip it.
                    lazySet(true);
                }
            }
        }

        @Override
        public void d() {
            lazySet(true);
        }

        @Override
        public boolean s() {
            return get();
        }
    }
}
