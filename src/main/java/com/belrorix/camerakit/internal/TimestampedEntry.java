/*
 * Immutable holder that pairs a Timeline with a count and a long timestamp, without validating any
 * of them.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimestampedEntry {
    public final Timeline item;
    public final int count;
    public final long timestamp;

    public TimestampedEntry(Timeline item, int count, long timestamp) {
        this.item = item;
        this.count = count;
        this.timestamp = timestamp;
    }
}
