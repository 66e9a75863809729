package com.belrorix.camerakit.internal;

/**
 * A latency metric: value is the time taken, in milliseconds.
 */
public final class LatencyMetric extends MetricPoint {
    public LatencyMetric(String name, long timestamp, long latencyMs) {
        super(name, timestamp, latencyMs);
    }
}
