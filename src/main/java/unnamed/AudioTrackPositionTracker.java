/*
 * Tracks how far an AudioTrack has played, in frames and in microseconds.
 * getPlaybackPositionFrames turns the track's 32-bit head position into a growing 64-bit count by
 * counting wraps. When hasPositionOffset is set, it adds a stored offset after a pause, and after
 * a stop it extrapolates from stopPosition by elapsed time. isStalled and getCurrentPositionUs
 * build on that count, and reset clears the offset and sampling bookkeeping. audioTrack must be
 * set before position queries, and sampleRate must be nonzero for toMicros.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
    public long lastLatencySampleTimeUs;
    public int frameSize;
    public int sampleRate;
    public boolean positionIncreasing;
    public boolean pcmOutput;
    public boolean hasPositionOffset;
    public boolean expectRawPositionReset;
    public int offsetCount;
    public int nextOffsetIndex;
    public long bufferSizeUs;
    public long offsetSumUs;
    public long lastOffsetSampleTimeUs;
    public long latencyUs;
    public long lastLatencyCheckUs;
    public long lastRawPosition;
    public long wrapCount;
    public long positionOffset;
    public long stopTimestampUs;
    public long zeroPositionSinceMs;
    public long stopPosition;
    public long endPosition;
    public long resetWorkaroundTimeMs;
    public long stallCheckTimeMs;
    public long lastSystemTimeUs;
    public int bufferSize;
    public final long[] playbackPositions;
    public Method getLatencyMethod;
    public AudioTrack audioTrack;
    public AudioTimestampPoller timestampPoller;
    public final DataSnapshot2 callback;

    /**
     * True when the given frame count is ahead of the played position. With offset handling on, it
     * is also true when the track is in play state 2 and reports position 0.
     */
    public final boolean isStalled(long frames) {
        boolean z2;
        if (frames > getPlaybackPositionFrames()) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            return true;
        }
        if (!hasPositionOffset) {
            return false;
        }
        if (Assertions.nonNull(audioTrack).getPlayState() == 2 && getPlaybackPositionFrames() == 0) {
            return true;
        }
        return false;
    }

    public final void reset() {
        offsetSumUs = 0;
        offsetCount = 0;
        nextOffsetIndex = 0;
        lastOffsetSampleTimeUs = 0;
        lastLatencySampleTimeUs = 0;
        lastSystemTimeUs = 0;
    }

    public final long getCurrentPositionUs() {
        return toMicros(getPlaybackPositionFrames());
    }

    /**
     * Integer division truncates: 44100 frames at 44100 Hz gives 1000000 µs, and 100 frames gives
     * 2267.
     */
    public final long toMicros(long frames) {
        return (1000000 * frames) / ((long) sampleRate);
    }

    public final long getPlaybackPositionFrames() {
        long playbackHeadPosition;
        AudioTrack track = Assertions.nonNull(audioTrack);
        // While stopTimestampUs is not the unset marker, frames since the stop are elapsed
        // microseconds times sampleRate over 1000000, capped at endPosition. For example, 500 ms
        // after a stop at 48000 Hz adds 24000 frames.
        if (stopTimestampUs != -9223372036854775807L) {
            return Math.min(endPosition, stopPosition + ((((SystemClock.elapsedRealtime() * 1000) - stopTimestampUs) * ((long) sampleRate)) / 1000000));
        }
        int playState = track.getPlayState();
        // Play state 1 reports zero frames and leaves the wrap bookkeeping untouched.
        if (playState == 1) {
            return 0;
        }
        // Masking reads the platform int as unsigned 32-bit, so a head position of -1 becomes
        // 4294967295.
        long playbackHeadPosition2 = track.getPlaybackHeadPosition() & 4294967295L;
        if (hasPositionOffset) {
            // When a pause resets the raw head to zero, counting continues from the last raw
            // position by storing that position as the offset.
            if (playState == 2 && playbackHeadPosition2 == 0) {
                positionOffset = lastRawPosition;
            }
            playbackHeadPosition2 += positionOffset;
        }
        // On SDK 29 and lower, a zero head in play state 3 after a positive raw position is not
        // trusted. The last raw position is returned, and zeroPositionSinceMs records when the
        // zero began; any other reading clears that mark.
        if (Util2.sdkInt <= 29) {
            if (playbackHeadPosition2 == 0 && lastRawPosition > 0 && playState == 3) {
                if (zeroPositionSinceMs == -9223372036854775807L) {
                    zeroPositionSinceMs = SystemClock.elapsedRealtime();
                }
                return lastRawPosition;
            }
            zeroPositionSinceMs = -9223372036854775807L;
        }
        // the raw 32-bit head position wrapped around
        if (lastRawPosition > playbackHeadPosition2) {
            wrapCount++;
        }
        lastRawPosition = playbackHeadPosition2;
        // Each wrap adds 2^32 frames, so one wrap with a raw position of 100 gives 4294967396.
        playbackHeadPosition = playbackHeadPosition2 + (wrapCount << 32);
        return playbackHeadPosition;
    }

    public AudioTrackPositionTracker(DataSnapshot2 callback) {
        this.callback = callback;
        // getLatency is looked up reflectively on SDK 18 and up; if it is absent, the field stays
        // null.
        if (Util2.sdkInt >= 18) {
            try {
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException unused) {
            }
        }
        // Fixed ten-entry array for playback positions.
        this.playbackPositions = new long[10];
    }
}
