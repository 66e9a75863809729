package com.belrorix.camerakit.internal;

public abstract class jy6 {

    public static iy6 a(s33 scheduler, int delay) {
        Object value = ko7.j.get();
        wk4.b(value, "SnapScheduling.SINGLE_SCHEDULER.get()");
        ua7 singleScheduler = (ua7) value;
        wk4.c(scheduler, "<this>");
        if (wk4.a(singleScheduler, scheduler)) {
            throw new IllegalArgumentException("You cannot use the same scheduler for scheduling delayed tasks");
        }
        return new iy6(delay, scheduler, singleScheduler);
    }
}
