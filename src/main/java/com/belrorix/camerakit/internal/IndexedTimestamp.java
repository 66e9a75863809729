/*
 * Immutable pair of an int index and a long timestamp.
 */
package com.belrorix.camerakit.internal;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
