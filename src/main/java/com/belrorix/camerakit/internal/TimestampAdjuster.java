/*
 * Converts 90 kHz timestamps that wrap every 2^33 ticks into continuous microsecond times. The
 * value -9223372036854775807 marks an unset time both in input and in state. The first timestamp
 * sets an offset so that it maps to firstSampleTimestampUs, unless that is Long.MAX_VALUE. Later
 * timestamps are unwrapped relative to the previous one before conversion. setFirstSampleTimestamp
 * must be called before the first adjustment, and threads can wait on this object until the first
 * timestamp arrives.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    /**
     * Holds the last result in microseconds before the offset is added, despite being compared in
     * 90 kHz ticks below.
     */
    public volatile long lastPts = -9223372036854775807L;

    public TimestampAdjuster(long j) {
        setFirstSampleTimestamp(j);
    }

    public final long adjustTimestamp(long j) {
        long j2 = -9223372036854775807L;
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j3;
        if (this.lastPts != -9223372036854775807L) {
            // Picks the 33-bit wraparound candidate closest to the last timestamp.
            long j4 = (this.lastPts * 90000L) / 1000000L;
            // If the last value is 8589934000 ticks and a wrapped 100 arrives, j5 is 1, the
            // candidates are 100 and 8589934692, and the latter, 692 ticks away, wins.
            long j5 = (4294967296L + j4) / 8589934592L;
            j3 = ((j5 - 1L) * 8589934592L) + j;
            long j6 = (j5 * 8589934592L) + j;
            if (Math.abs(j3 - j4) >= Math.abs(j6 - j4)) {
                j3 = j6;
            }
        } else {
            j3 = j;
        }
        // 90000 ticks per second, so 90000 ticks become 1000000 microseconds.
        long timestampUs = (j3 * 1000000L) / 90000L;
        if (timestampUs != -9223372036854775807L) {
            if (this.lastPts != -9223372036854775807L) {
                this.lastPts = timestampUs;
            } else {
                long j8 = this.firstSampleTimestampUs;
                // Long.MAX_VALUE means no offset is wanted, so the offset keeps its current value,
                // 0 for a new adjuster.
                if (j8 != Long.MAX_VALUE) {
                    this.timestampOffsetUs = j8 - timestampUs;
                }
                // The first timestamp is published under the monitor and notifyAll wakes any
                // thread waiting on this adjuster.
                synchronized (this) {
                    this.lastPts = timestampUs;
                    notifyAll();
                }
            }
            j2 = timestampUs + this.timestampOffsetUs;
        }
        return j2;
    }

    public final long getTimestampOffset() {
        long j = -9223372036854775807L;
        // The result is 0 when no offset is wanted, the offset once a timestamp has been seen, and
        // the unset value before that.
        if (this.firstSampleTimestampUs == Long.MAX_VALUE) {
            j = 0L;
        } else if (this.lastPts != -9223372036854775807L) {
            j = this.timestampOffsetUs;
        }
        return j;
    }

    public final synchronized void setFirstSampleTimestamp(long j) {
        // Allowed only while no timestamp has been adjusted yet, since the offset is fixed by the
        // first one.
        Assertions.checkState(this.lastPts == -9223372036854775807L);
        this.firstSampleTimestampUs = j;
    }
}
