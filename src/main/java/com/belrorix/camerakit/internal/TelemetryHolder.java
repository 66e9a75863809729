package com.belrorix.camerakit.internal;

/** Holds the telemetry client of the process. */
public final class TelemetryHolder {
    private static volatile Object client;

    private TelemetryHolder() {
    }

    public static Object getClient() {
        return client;
    }
}
