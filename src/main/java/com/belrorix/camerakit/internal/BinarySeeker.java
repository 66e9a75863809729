/*
 * Abstract holder of the fixed inputs for seeking in a stream by searching its bytes: a timestamp
 * converter and a timestamp reader, the duration, the time and byte bounds, an approximate frame
 * size in bytes and a minimum search range. Every field is final and is set once by the
 * constructor, so a seeker's bounds cannot change after it is made.
 */
package com.belrorix.camerakit.internal;

/** Seeks in a stream without an index by searching its bytes for the target time. */
public abstract class BinarySeeker {
    public final IdentityTimestampConverter converter;
    public final TimestampReader reader;
    public final long durationUs;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    /**
     * The arguments are stored as given and in the same order as the fields, with no checks on
     * their ranges.
     */
    public BinarySeeker(IdentityTimestampConverter converter, TimestampReader reader, long durationUs, long ceilingTimePosition,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.converter = converter;
        this.reader = reader;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }
}
