/*
 * Supplier that builds a new Deadline on each get call, starting from the current
 * System.nanoTime() and lasting 60 of the configured unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import unnamed.*;

public final class DeadlineFactory
        extends AbstractFunction
        implements Supplier {
    public final long timeoutAmount;
    public final TimeUnit timeUnit;

    @Override
    public final Object get() {
        long timeout = this.timeoutAmount;

        TimeUnit unit = this.timeUnit;
        // A null unit is not caught at construction; every get then throws NullPointerException
        // here.
        if (unit == null) {
            NanoClock clock = Deadline.SYSTEM_CLOCK;
            throw new NullPointerException("units");
        }
        Object clock = Deadline.SYSTEM_CLOCK;
        // For example, TimeUnit.SECONDS turns 60 into 60,000,000,000 nanoseconds.
        long timeoutNanos = unit.toNanos(timeout);

        long defaultTimestampNanos = System.nanoTime();
        return new Deadline(defaultTimestampNanos, timeoutNanos);
    }

    // Fixed timeout of 60 units of the given time unit.
    public DeadlineFactory(TimeUnit unit) {
        super(0);
        this.timeoutAmount = 60L;
        this.timeUnit = unit;
    }
}
