package com.belrorix.camerakit.internal;

/**
 * A duration field: its type, whether it is supported and precise, the length of its unit, and
 * arithmetic on instants.
 */
public abstract class DurationField {
    public abstract Object getType();

    public abstract boolean isSupported();

    public abstract boolean isPrecise();

    public abstract long getUnitMillis();

    public abstract long a(int value, long instant);

    public abstract long add(long instant, long value);
}
