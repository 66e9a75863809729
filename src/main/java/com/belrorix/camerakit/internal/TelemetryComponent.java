package com.belrorix.camerakit.internal;

/** Collects telemetry once started. */
public interface TelemetryComponent {
    void start();
}
