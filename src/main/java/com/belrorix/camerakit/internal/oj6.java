package com.belrorix.camerakit.internal;

/**
 * A latency metric: value is the time taken, in milliseconds.
 */
public final class oj6 extends jj6 {
    public oj6(String name, long timestamp, long latencyMs) {
        super(name, timestamp, latencyMs);
    }
}
