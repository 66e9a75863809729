package com.belrorix.camerakit.internal;

/**
 * Schedules tasks.
 */
public interface TaskScheduler {
}
