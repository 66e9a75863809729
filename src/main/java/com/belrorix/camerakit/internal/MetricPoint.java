package com.belrorix.camerakit.internal;

/**
 * A metric point: its name, when it was taken and its value. a(timestamp, name) counts one.
 */
public class MetricPoint {
    public final String name;
    public final long timestamp;
    public final long value;

    public MetricPoint(String name, long timestamp, long value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    public static MetricPoint a(long timestamp, String name) {
        return new MetricPoint(name, timestamp, 1L);
    }
}
