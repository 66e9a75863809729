/*
 * Runs a runnable once on a shared ScheduledExecutorService and registers it in a DisposableList
 * parent, so that either side can end it. The task removes itself from the parent once it has run
 * or been disposed. Disposing it also cancels its pending future without interrupting a run that
 * has already started.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/** Runs a worker's tasks on a scheduled executor. */
public final class ExecutorWorker {
    public final ScheduledExecutorService executor;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Runs the task after the delay; it is held by the parent until it ran or was released. */
    public Releasable schedule(Runnable runnable, long delay, TimeUnit timeUnit, DisposableList parent) {
        Task task = new Task(runnable, parent);
        // If parent.add returns false, nothing is scheduled; the task is still returned but never
        // runs.
        if (parent.add(task)) {
            task.future = executor.schedule(task, delay, timeUnit);
        }
        return task;
    }

    static final class Task implements Runnable, Disposable, Releasable {
        final Runnable runnable;
        final DisposableList parent;
        /**
         * This is set only after executor.schedule returns, so a dispose that comes earlier finds
         * it null and cancels nothing; run then skips the body because disposed is already true.
         */
        volatile Future<?> future;
        volatile boolean disposed;

        Task(Runnable runnable, DisposableList parent) {
            this.runnable = runnable;
            this.parent = parent;
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    runnable.run();
                } finally {
                    disposed = true;
                    parent.remove(this);
                }
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                parent.remove(this);
                Future<?> f = future;
                if (f != null) {
                    // Passing false lets a run that is already in progress finish rather than
                    // interrupting it.
                    f.cancel(false);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void release() {
            dispose();
        }
    }
}
