/*
 * Holds one shared LensId, a NonBlankString built from PoolSizes.of(4).
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerHolder4 {
    public static final LensId defaultScheduler = new NonBlankString(PoolSizes.of(4));
}
