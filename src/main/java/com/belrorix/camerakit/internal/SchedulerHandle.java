package com.belrorix.camerakit.internal;

/**
 * A handle of work scheduled on a scheduler, passed back when the work ends.
 */
public class SchedulerHandle {
}
