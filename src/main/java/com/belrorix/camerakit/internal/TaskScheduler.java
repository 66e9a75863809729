package com.belrorix.camerakit.internal;

/**
 * Schedules tasks.
 */
public interface TaskScheduler {
    /** Runs {@code task} on this scheduler. */
    void schedule(Runnable task);
}
