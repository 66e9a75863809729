/*
 * Holds one shared SchedulerImpl built from SchedulerImpl.DEFAULT.
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerHolder2 {
    public static final SchedulerImpl DEFAULT_SCHEDULER = new SchedulerImpl(SchedulerImpl.DEFAULT);
}
