package com.belrorix.camerakit.internal;

/**
 * Supplies a scheduler: {@link #j} supplies the single-thread one.
 */
public interface SchedulerSupplier {
    Object get();

    SchedulerSupplier j = () -> Schedulers2.singleScheduler;
}
