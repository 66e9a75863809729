package com.belrorix.camerakit.internal;

/**
 * A duration field: its type, whether it is supported and precise, the length of its unit, and
 * arithmetic on instants: a(value, instant) and add(instant, value) add value units to an instant.
 */
public abstract class DurationField {
    public abstract Object getType();

    public abstract boolean isSupported();

    public abstract boolean isPrecise();

    public abstract long getUnitMillis();

    public long a(int value, long instant) {
        return add(instant, (long) value);
    }

    public abstract long add(long instant, long value);
}
