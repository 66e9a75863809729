package com.belrorix.camerakit.internal;

/**
 * A size metric: value is a size in bytes.
 */
public final class SizeMetric extends MetricPoint {
    public SizeMetric(String name, long timestamp, long size) {
        super(name, timestamp, size);
    }
}
