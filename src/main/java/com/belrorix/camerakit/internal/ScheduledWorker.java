/*
 * Worker that schedules runnables on an executor and records them in one of two containers,
 * immediateTasks or timedTasks, both held by allTasks. dispose sets the disposed flag and disposes
 * allTasks. After that, both scheduling methods return the no-op releasable without calling the
 * executor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends SchedulerWorker {
    public final ExecutorWorker executor;
    public final DisposableList immediateTasks;
    public volatile boolean disposed;
    public final DisposableGroup timedTasks;
    public final DisposableList allTasks;

    public ScheduledWorker(ExecutorWorker executor) {
        this.executor = executor;
        this.immediateTasks = new DisposableList();
        this.timedTasks = new DisposableGroup();
        DisposableList delegate = new DisposableList();
        this.allTasks = delegate;
        // Adding both containers to allTasks lets one dispose call reach every tracked task.
        delegate.add(this.immediateTasks);
        delegate.add(this.timedTasks);
    }

    @Override
    public final Releasable scheduleAt(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (!this.disposed) {
            // Delayed tasks are recorded in timedTasks, with the delay and unit passed through
            // unchanged.
            return this.executor.schedule(runnable, delay, timeUnit, this.timedTasks);
        }
        return NoOpReleasable.INSTANCE;
    }

    @Override
    public final Releasable scheduleNow(Runnable runnable) {
        if (!this.disposed) {
            // Immediate tasks are scheduled with a delay of 0 ms and recorded in immediateTasks.
            return this.executor.schedule(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
        }
        return NoOpReleasable.INSTANCE;
    }

    @Override
    public final void dispose() {
        // Once the flag is set, further dispose calls do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.allTasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
