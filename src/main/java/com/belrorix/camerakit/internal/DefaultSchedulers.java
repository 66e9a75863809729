/*
 * Holds two single-value streams created once at class load: one emits the compute scheduler
 * source and the other the IO scheduler source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class DefaultSchedulers {
    public static final JustSingle COMPUTE_SCHEDULER = Observable2.just(ComputeSchedulerSource.INSTANCE);
    public static final JustSingle IO_SCHEDULER = Observable2.just(IoSchedulerSource.INSTANCE);
}
