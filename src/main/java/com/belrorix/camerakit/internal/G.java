package com.belrorix.camerakit.internal;

import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneOffset;

/**
 * Whether the month of an instant (UTC) is the one that gets a leap day, in a leap year.
 */
public abstract class G {
    public static boolean b(long instant) {
        LocalDate date = java.time.Instant.ofEpochMilli(instant).atZone(ZoneOffset.UTC).toLocalDate();
        return date.getMonth() == Month.FEBRUARY && date.isLeapYear();
    }
}
