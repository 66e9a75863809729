/*
 * Abstract SingleValue that keeps the upstream it wraps in a final field for subclasses to use.
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerBackedObservable extends SingleValue  {
    public final SingleUpstream scheduler;
    public SchedulerBackedObservable(SingleUpstream upstream) {
        this.scheduler = upstream;
    }
}
