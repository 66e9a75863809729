package com.belrorix.camerakit.internal;

/**
 * A time zone: offsets from UTC and from local time at an instant.
 */
public abstract class DateTimeZone {
    public abstract int getOffset(long instant);

    public abstract int getOffsetFromLocal(long instantLocal);

    public abstract boolean isFixed();
}
