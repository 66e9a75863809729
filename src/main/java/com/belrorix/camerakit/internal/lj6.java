package com.belrorix.camerakit.internal;

/**
 * A size metric: value is a size in bytes.
 */
public final class lj6 extends jj6 {
    public lj6(String name, long timestamp, long size) {
        super(name, timestamp, size);
    }
}
