package com.peldador.android.logging;

/**
 * The clock that timestamps of reports and pass expiries are read from, in seconds since the
 * epoch.
 */
public class RemoteClockTimestampProvider {
    private static final RemoteClockTimestampProvider sInstance = new RemoteClockTimestampProvider();

    public static RemoteClockTimestampProvider getInstance() {
        return sInstance;
    }

    /** Now, in seconds with their fraction. */
    public double getTimestamp() {
        return System.currentTimeMillis() / 1000.0;
    }

    /** Now, in whole seconds. */
    public long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
