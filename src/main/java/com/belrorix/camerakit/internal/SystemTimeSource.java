package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The device's wall clock as an {@link ElapsedTimeSource}: the time since the epoch, in the unit
 * asked for.
 */
public final class SystemTimeSource implements ElapsedTimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public long getElapsed(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long currentTimeNanos() {
        return getElapsed(TimeUnit.NANOSECONDS);
    }
}
