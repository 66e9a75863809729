package com.belrorix.camerakit.internal;

/**
 * A date-time field of the compact calendar classes: a(long) reads it from an instant, b(value, instant)
 * sets it, a(value, instant) adds to it, d(instant) rounds it down, c(instant) is what rounding down takes
 * off (the remainder), a() its unit, e() its range,
 * d()/c() its minimum/maximum value.
 */
public abstract class DateTimeField {
    public abstract int a(long instant);

    public abstract long a(int value, long instant);

    public abstract long b(int value, long instant);

    public abstract long c(long instant);

    public abstract long d(long instant);

    public abstract CalendarDurationField a();

    public abstract CalendarDurationField e();

    public abstract int c();

    public abstract int d();

    /** The type of this field. */
    public abstract DateTimeFieldType getType();
}
