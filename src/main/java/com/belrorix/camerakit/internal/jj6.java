package com.belrorix.camerakit.internal;

/**
 * A metric point: its name, when it was taken and its value. a(timestamp, name) counts one.
 */
public class jj6 {
    public final String name;
    public final long timestamp;
    public final long value;

    public jj6(String name, long timestamp, long value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    public static jj6 a(long timestamp, String name) {
        return new jj6(name, timestamp, 1L);
    }
}
