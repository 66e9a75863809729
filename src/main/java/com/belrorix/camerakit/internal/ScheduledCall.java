package com.belrorix.camerakit.internal;

/**
 * A call that a presenter runs on its callback executor.
 */
public interface ScheduledCall extends Runnable {
}
