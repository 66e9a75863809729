/*
 * Binary seeker over an input of inputLength bytes that reads timestamps through the given PTS
 * adjuster. It is bounded by durationUs and durationUs + 1, with a step of 188 bytes.
 */
package com.belrorix.camerakit.internal;

public final class TransportStreamReader extends BinarySeeker {
    public TransportStreamReader(PtsAdjuster ptsAdjuster, long durationUs, long inputLength) {
        super(new IdentityTimestampConverter(), new TimestampReader(ptsAdjuster, 0), durationUs, durationUs + 1L, 0L, inputLength, 188L, 1000);
    }

    public static int readBigEndianInt(byte[] buffer, int offset) {
        // Reads four bytes as a big-endian int; masking with 0xff stops sign extension, so for
        // example the bytes 00 00 01 FF give 511.
        return ((buffer[offset] & 0xff) << 24) |
                ((buffer[offset + 1] & 0xff) << 16) |
                ((buffer[offset + 2] & 0xff) << 8) |
                (buffer[offset + 3] & 0xff);
    }
}
