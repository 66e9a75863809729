/*
 * Abstract base that gives each subclass instance one fixed TaskScheduler, set at construction.
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerHolder {
    public final TaskScheduler scheduler;

    public SchedulerHolder(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
