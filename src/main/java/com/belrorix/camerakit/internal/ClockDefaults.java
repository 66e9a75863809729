/*
 * Captures the class-load wall-clock time, truncated to int, and exposes the default ClockSource.
 */
package com.belrorix.camerakit.internal;

public abstract class ClockDefaults {
    public static final int startTimeMillis = (int) System.currentTimeMillis();

    public ClockDefaults() {
    }

    public static ClockSource defaultInstance() {
        return ClockSource.DEFAULT;
    }
}
