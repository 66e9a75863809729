/*
 * TimestampedEntry that returns the timestamp and payload fixed at construction. The field is
 * typed Payload, while the constructor takes a DataPayload.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimestampedValue extends TimestampedEntry {
    public final long timestamp;
    public final Payload payload;

    public TimestampedValue(long j, DataPayload dataPayload) {
        super();
        this.timestamp = j;
        this.payload = dataPayload;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Payload getPayload() {
        return this.payload;
    }
}
