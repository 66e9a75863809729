package unnamed;

import android.media.AudioTrack;

/**
 * Polls AudioTrack timestamps at a rate set by state 0 to 4; without a timestamp holder it stays
 * in state 3 and never polls.
 */
public final class AudioTimestampPoller {
    public long lastPollTimeUs;
    public int state;
    public long referencePositionUs;
    public long sleepIntervalUs;
    public long stateStartTimeUs;
    public final AudioTimestampHolder timestampTracker;

    /**
     * Creates a new AudioTimestampPoller.
     *
     * @param track The audio track that will provide timestamps, if supported.
     */
    public AudioTimestampPoller(AudioTrack track) {
        // AudioTrack.getTimestamp needs API 19, so older devices get no holder.
        if (Util2.SDK_INT >= 19) {
            timestampTracker = new AudioTimestampHolder(track);
            reset();
            return;
        } else {
            timestampTracker = null;
            setState(3);
            return;
        }
    }

    /**
     * Gets the nano time of the latest timestamp in microseconds, or a sentinel value if
     * timestamps are not supported.
     */
    public final long getNanoTimeUs() {
        AudioTimestampHolder audioTimestampHolder = this.timestampTracker;
        if (audioTimestampHolder != null) {
            return audioTimestampHolder.timestamp.nanoTime / 1000L;
        } else {
            // Long.MIN_VALUE + 1, returned as the unset value.
            return -9223372036854775807L;
        }
    }

    /**
     * Gets the frame position of the latest timestamp, or -1 if timestamps are not supported.
     */
    public final long getPositionUs() {
        AudioTimestampHolder audioTimestampHolder = this.timestampTracker;
        if (audioTimestampHolder != null) {
            return audioTimestampHolder.playbackStartFrame;
        } else {
            return -1L;
        }
    }

    /**
     * Polls the audio track timestamp and updates the poller state if needed. The timestamp can be
     * retrieved via {@link #getNanoTimeUs()} and {@link #getPositionUs()} if successful.
     *
     * @param currentPositionUs The current system time in microseconds.
     *
     * @return True if a new timestamp was obtained. False if one was not yet available.
     */
    public final boolean maybePollTimestamp(long currentPositionUs) {
        AudioTimestampHolder audioTimestampHolder = this.timestampTracker;
        // Polls no more often than once per sleepIntervalUs; without a holder it never polls.
        if (audioTimestampHolder == null || currentPositionUs - this.lastPollTimeUs < this.sleepIntervalUs) {
            // nothing to do
            return false;
        }
        this.lastPollTimeUs = currentPositionUs;
        boolean hasTimestamp = audioTimestampHolder.track.getTimestamp(audioTimestampHolder.timestamp);
        if (hasTimestamp) {
            long framePosition = audioTimestampHolder.timestamp.framePosition;
            // A framePosition smaller than the last one is treated as a wrap of the 32-bit
            // counter, adding 2^32 frames per wrap; one wrap and position 5 give 4294967301.
            if (audioTimestampHolder.lastFrameCount > framePosition) {
                audioTimestampHolder.writtenFrames++;
            }
            audioTimestampHolder.lastFrameCount = framePosition;
            audioTimestampHolder.playbackStartFrame = framePosition + (audioTimestampHolder.writtenFrames << 32);
        }
        int i = this.state;
        if (i == 0) {
            if (hasTimestamp) {
                // Timestamps taken before this state began are ignored.
                if (this.timestampTracker.timestamp.nanoTime / 1000 < this.stateStartTimeUs) {
                    return false;
                }
                this.referencePositionUs = this.timestampTracker.playbackStartFrame;
                setState(1);
            } else if (currentPositionUs - this.stateStartTimeUs > 500000) {
                setState(3);
            }
        } else if (i != 1) {
            if (i == 2) {
                if (!hasTimestamp) {
                    reset();
                }
            } else if (i != 3) {
                if (i != 4) {
                    // Any state outside 0 to 4 is rejected.
                    throw new IllegalStateException();
                }
            } else if (hasTimestamp) {
                reset();
            }
        } else if (hasTimestamp) {
            // State 1 moves to 2 only once the position has passed the recorded reference.
            if (this.timestampTracker.playbackStartFrame > this.referencePositionUs) {
                setState(2);
            }
        } else {
            reset();
        }
        return hasTimestamp;
    }

    public final void reset() {
        // Without a holder the state is left as it was, which is 3 from the constructor.
        if (this.timestampTracker != null) {
            setState(0);
        }
    }

    public final void setState(int i) {
        long j;
        this.state = i;
        if (i == 0) {
            // Clearing the last poll time and restamping the start lets state 0 poll again and
            // measure its 500 ms timeout afresh.
            this.lastPollTimeUs = 0;
            this.referencePositionUs = -1;
            this.stateStartTimeUs = System.nanoTime() / 1000;
            // Intervals: 10 ms in states 0 and 1, 10 s in 2 and 3, 0.5 s in 4.
            j = 10000;
        } else if (i == 1) {
            j = 10000;
        } else if (i == 2 || i == 3) {
            j = 10000000;
        } else if (i == 4) {
            j = 500000;
        } else {
            throw new IllegalStateException();
        }
        this.sleepIntervalUs = j;
    }
}
