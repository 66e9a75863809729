package com.belrorix.camerakit.internal;

/** Receives the metrics to report. */
public interface MetricsSink {
    void report(Object metric);
}
