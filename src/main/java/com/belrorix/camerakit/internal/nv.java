package com.belrorix.camerakit.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Reads the playback timestamp of an audio track: {@link #b()} updates it, {@link #a()} is the
 * system time of the timestamp in microseconds, {@link #e} its position in frames (with the
 * wraps of the 32-bit frame counter counted in).
 */
public class nv {
    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long wrapCount;
    public long lastRawPosition;
    public long e;

    public nv(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /** Reads a new timestamp; false when the track has none. */
    public boolean b() {
        boolean updated = audioTrack.getTimestamp(timestamp);
        if (updated) {
            long rawPosition = timestamp.framePosition;
            if (lastRawPosition > rawPosition) {
                wrapCount++;
            }
            lastRawPosition = rawPosition;
            e = rawPosition + (wrapCount << 32);
        }
        return updated;
    }

    /** The system time of the last timestamp, in microseconds. */
    public long a() {
        return timestamp.nanoTime / 1000L;
    }
}
