package com.belrorix.camerakit.internal;

/**
 * A point in time: milliseconds since the epoch and the chronology they are read in.
 */
public interface Instant extends Comparable {
    long getMillis();

    Chronology getChronology();
}
