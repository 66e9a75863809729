/*
 * Holds a delay a with two schedulers b and c; DelayedSchedulers fills it.
 */
package com.belrorix.camerakit.internal;

public class DelayedScheduler {
    public final int a;
    public final s33 b;
    public final SchedulerBase c;

    public DelayedScheduler(int a, s33 b, SchedulerBase c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
