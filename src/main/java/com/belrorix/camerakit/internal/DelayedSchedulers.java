/*
 * Pairs the given scheduler and delay with the shared single scheduler as c. If IntrinsicChecks.a
 * matches the two, it throws IllegalArgumentException, so b and c differ in every result.
 */
package com.belrorix.camerakit.internal;

public abstract class DelayedSchedulers {

    public static DelayedScheduler a(s33 scheduler, int delay) {
        Object value = SchedulerSupplier.j.get();
        IntrinsicChecks.b(value, "SnapScheduling.SINGLE_SCHEDULER.get()");
        SchedulerBase singleScheduler = (SchedulerBase) value;
        IntrinsicChecks.c(scheduler, "<this>");
        if (IntrinsicChecks.a(singleScheduler, scheduler)) {
            throw new IllegalArgumentException("You cannot use the same scheduler for scheduling delayed tasks");
        }
        return new DelayedScheduler(delay, scheduler, singleScheduler);
    }
}
