package com.belrorix.camerakit.internal;

/** A field of time durations of one kind, in milliseconds. */
public abstract class TimeDurationField implements Comparable {
    public abstract DurationKind getKind();

    public abstract boolean isSupported();

    public abstract boolean isPrecise();

    public abstract long getUnitMillis();

    /** The milliseconds of value units added to the instant. */
    public abstract long getMillisForInt(int value, long instant);

    /** The milliseconds of value units added to the instant. */
    public abstract long getMillisForLong(long value, long instant);
}
