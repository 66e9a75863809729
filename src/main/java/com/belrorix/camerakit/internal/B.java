package com.belrorix.camerakit.internal;

import java.time.ZoneOffset;

/**
 * The day of the month of an instant (UTC).
 */
public abstract class B {
    public static int a(long instant) {
        return java.time.Instant.ofEpochMilli(instant).atZone(ZoneOffset.UTC).getDayOfMonth();
    }
}
