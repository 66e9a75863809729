/*
 * Tracks an AudioTrack's playback position. getPlaybackHeadPositionUs turns the track's 32-bit
 * frame counter into a 64-bit frame count that handles wraparound, passthrough resets and a
 * counter stuck at zero. getCurrentPositionUs reports microseconds in one of two ways: it projects
 * from timestampTracker's timestamp, or it averages head-position samples against the system clock
 * and subtracts a latency read by reflection. maybeNotifyUnderrun compares written frames with the
 * head position and tells the listener when pending data runs out. audioTrack, timestampTracker
 * and a nonzero sampleRate must be set before the position methods run, or they throw.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;
import unnamed.*;

public final class AudioPositionTracker {

  /**
   * Frames per second for every frame/time conversion; framesToDurationUs divides by it, so it
   * must not be zero.
   */
  public int sampleRate;
  /**
   * Always the DelegatingHandler given to the constructor; it is cast back to that type to reach
   * the sink for logging and underrun callbacks.
   */
  public final Marker19 listener;
  public AudioTrack audioTrack;
  public boolean isPassthrough;
  public int sampleCount;
  public long bufferSizeUs;
  public long stopPlaybackLimit;

  public AudioTrackPositionTracker timestampTracker;
  public int playbackState;
  public int timestampCount;
  /**
   * Mean of the filled rawTimestampOffsets slots (head position minus system time); adding it to
   * the current system time estimates the position.
   */
  public long smoothedOffsetUs;
  public long lastTimestampSampleTimeUs;
  public long lastLatencySampleTimeUs;
  public long latencyUs;
  public boolean hasPendingData;
  /**
   * System time in microseconds from which the position is extrapolated; the sentinel
   * Long.MIN_VALUE + 1 turns extrapolation off.
   */
  public long pausePositionUs;
  public long stopPlaybackPosition;
  public long stopTimestampUs;
  public long previousPlaybackHeadPosition;
  public long playbackHeadWrapCount;
  public long passthroughPositionOffset;

  /**
   * Ring of up to ten offset samples; timestampIndex is the next slot to overwrite and
   * timestampCount how many slots are filled.
   */
  public final long[] rawTimestampOffsets;
  public int timestampIndex;

  public Method getLatencyMethod;
  public boolean hasLatencyMethod;

  /**
   * getLatency is looked up only from API 18; if it is absent, hasLatencyMethod stays false and
   * latency is never sampled.
   */
  public AudioPositionTracker(DelegatingHandler handler) {
    this.listener = (Marker19) Assertions.checkNotNull(handler);
    if (SearchUtil.sdkInt >= 18) {
      try {
        getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        hasLatencyMethod = true;
      } catch (NoSuchMethodException ignored) {
      }
    }

    rawTimestampOffsets = new long[10];
  }

  /**
   * Multiplies before dividing to keep precision, e.g. 24,000 frames at 48,000 Hz give 500,000 us.
   */
  public final long framesToDurationUs(long frameCount) {
    return frameCount * 1000000L / sampleRate;
  }

  /**
   * Despite the name, returns a frame count, which callers pass through framesToDurationUs; each
   * call updates the wrap and stuck-at-zero state.
   */
  public final long getPlaybackHeadPositionUs() {
    if (this.audioTrack == null) throw new NullPointerException();
    if (pausePositionUs != -9223372036854775807L) {
      // Extrapolate the position from the system clock, capped at the limit.
      long elapsedTimeSincePauseUs = (SystemClock.elapsedRealtime() * 1000L) - pausePositionUs;
      // Elapsed microseconds become frames, e.g. 500,000 us at 48,000 Hz adds 24,000 frames to
      // stopPlaybackPosition.
      long mediaTimeSincePauseUs = (elapsedTimeSincePauseUs * sampleRate) / 1000000L;
      return Math.min(stopPlaybackLimit, stopPlaybackPosition + mediaTimeSincePauseUs);
    }
    int state = this.audioTrack.getPlayState();
    if (state == AudioTrack.PLAYSTATE_STOPPED) {
      // The audio track is stopped.
      return 0;
    }

    // getPlaybackHeadPosition returns a signed int; the mask reads it as unsigned so values past
    // Integer.MAX_VALUE stay positive.
    long rawPlaybackHeadPosition = 0xFFFFFFFFL & this.audioTrack.getPlaybackHeadPosition();
    if (isPassthrough) {
      // Carry the last position over when a paused passthrough track reports zero.
      if (state == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
        passthroughPositionOffset = previousPlaybackHeadPosition;
      }
      // The offset is added on every later read, so a passthrough position carries on from where
      // it was instead of restarting at zero.
      rawPlaybackHeadPosition += passthroughPositionOffset;
    }
    if (SearchUtil.sdkInt <= 29) {
      if (rawPlaybackHeadPosition == 0
          && previousPlaybackHeadPosition > 0
          && state == AudioTrack.PLAYSTATE_PLAYING) {
        // The position is stuck at zero while playing: keep reporting the last position and
        // remember when this started.
        if (stopTimestampUs == -9223372036854775807L) {
          stopTimestampUs = SystemClock.elapsedRealtime();
        }
        return previousPlaybackHeadPosition;
      } else {
        stopTimestampUs = -9223372036854775807L;
      }
    }
    if (previousPlaybackHeadPosition > rawPlaybackHeadPosition) {
      // The playback head position has overflowed.
      playbackHeadWrapCount++;
    }
    previousPlaybackHeadPosition = rawPlaybackHeadPosition;
    // Example: a previous reading of 4,294,967,000 and a raw reading of 100 raise the wrap count
    // to 1, so 100 + 4,294,967,296 is returned.
    return rawPlaybackHeadPosition + (playbackHeadWrapCount << 32);
  }

  /**
   * Takes a frame count (maybeNotifyUnderrun passes written frames); a paused passthrough track
   * that reports zero also counts as pending.
   */
  public final boolean hasPendingDataAt(long positionUs) {
    return positionUs > getPlaybackHeadPositionUs() || (isPassthrough
        && audioTrack.getPlayState() == 2
        && getPlaybackHeadPositionUs() == 0);
  }

  public final long getCurrentPositionUs(boolean sourceEnded) {
    if (audioTrack == null) throw new NullPointerException();
    if (audioTrack.getPlayState() == 3) { // AudioTrack.PLAYSTATE_PLAYING
      long playbackHeadPositionUs = framesToDurationUs(getPlaybackHeadPositionUs());
      if (playbackHeadPositionUs != 0) {
        long systemClockUs = System.nanoTime() / 1000L;
        // Samples at most every 30 ms, storing head minus system time in the next slot and
        // overwriting the oldest once ten are held.
        if (systemClockUs - lastTimestampSampleTimeUs >= 30000L) {
          rawTimestampOffsets[timestampIndex] = playbackHeadPositionUs - systemClockUs;
          timestampIndex = (timestampIndex + 1) % 10;
          if (timestampCount < 10) {
            timestampCount++;
          }
          lastTimestampSampleTimeUs = systemClockUs;
          smoothedOffsetUs = 0L;

          // Each offset is divided before summing, so truncation happens per term: offsets 1,000
          // and 3,000 with count 2 give 500 + 1,500 = 2,000.
          for (int i = 0; i < timestampCount; i++) {
            smoothedOffsetUs += rawTimestampOffsets[i] / timestampCount;
          }
        }

        if (!isPassthrough) {
          AudioTrackPositionTracker timestampTracker = this.timestampTracker;
          if (timestampTracker == null) throw new NullPointerException();
          if (timestampTracker.checkUnderrun(systemClockUs)) {
            AudioTrackPositionTracker tsTracker = this.timestampTracker;
            if (tsTracker == null) throw new NullPointerException();
            // Without a poller, the sentinel time and frame position -1 stand in for the
            // timestamp.
            long timestampSystemTimeUs = tsTracker.audioTimestampPoller != null
                ? tsTracker.audioTimestampPoller.getNanoTime() : -9223372036854775807L;
            AudioTrackPositionTracker tsTracker2 = this.timestampTracker;
            if (tsTracker2 == null) throw new NullPointerException();
            long timestampPositionFrames = tsTracker2.audioTimestampPoller != null
                ? tsTracker2.audioTimestampPoller.framePosition : -1;

            // A timestamp whose system time is more than 5 s from now is logged with the sink's
            // written frames and moves the tracker to state 4.
            if (Math.abs(timestampSystemTimeUs - systemClockUs) > 5000000L) {
              ((DelegatingHandler) listener).getClass();
              StringBuilder message = new StringBuilder("Spurious audio timestamp (system clock mismatch): ").append(timestampPositionFrames).append(", ").append(timestampSystemTimeUs).append(", ").append(systemClockUs).append(", ").append(playbackHeadPositionUs).append(", ");
              DefaultAudioSink sink = ((DelegatingHandler) listener).delegate;
              // Written frames are PCM bytes divided by bytes per frame for PCM output; otherwise
              // they are the encoded frame count.
              Log.w("AudioTrack", message.append(sink.outputFormat.isPcm ? sink.writtenPcmBytes / sink.outputFormat.bytesPerFrame : sink.writtenEncodedFrames).append(", ").append(sink.getDebugState()).toString());
              tsTracker2.setState(4);
            } else if (Math.abs(framesToDurationUs(timestampPositionFrames) - playbackHeadPositionUs) > 5000000L) {
              ((DelegatingHandler) listener).getClass();
              // Second check: the timestamp's frame position in microseconds must lie within 5 s
              // of the head position.
              StringBuilder message2 = new StringBuilder("Spurious audio timestamp (frame position mismatch): ").append(timestampPositionFrames).append(", ").append(timestampSystemTimeUs).append(", ").append(systemClockUs).append(", ").append(playbackHeadPositionUs).append(", ");
              DefaultAudioSink sink2 = ((DelegatingHandler) listener).delegate;
              Log.w("AudioTrack", message2.append(sink2.outputFormat.isPcm ? sink2.writtenPcmBytes / sink2.outputFormat.bytesPerFrame : sink2.writtenEncodedFrames).append(", ").append(sink2.getDebugState()).toString());
              tsTracker2.setState(4);
            } else if (tsTracker2.state == 4) {
              tsTracker2.reset();
            }
          }

          if (hasLatencyMethod && getLatencyMethod != null && systemClockUs - lastLatencySampleTimeUs >= 500000L) {
            long latencyUs = 0;
            try {
              AudioTrack audioTrack = this.audioTrack;
              if (audioTrack == null) throw new NullPointerException();
              // getLatency reports milliseconds; bufferSizeUs is subtracted and the result floored
              // at zero, e.g. 120 ms with a 100,000 us buffer gives 20,000 us.
              latencyUs = ((Integer) getLatencyMethod.invoke(audioTrack)).intValue() * 1000L - bufferSizeUs;
              latencyUs = Math.max(latencyUs, 0L);
              this.latencyUs = latencyUs;
              if (latencyUs > 5000000L) {
                ((DelegatingHandler) listener).getClass();
                Log.w("AudioTrack", "Ignoring impossibly large audio latency: " + latencyUs);
                this.latencyUs = 0L;
              }
            } catch (Exception e) {
              // A failed call nulls the method so latency is never sampled again, and latencyUs
              // keeps the value it last held.
              this.getLatencyMethod = null;
            }
            // The sample time advances even after a failure, so attempts stay 500 ms apart.
            this.lastLatencySampleTimeUs = systemClockUs;
          }
        }
      }
    }

    long systemClockUs = System.nanoTime() / 1000L;
    AudioTrackPositionTracker tt = this.timestampTracker;
    if (tt == null) throw new NullPointerException();
    // In states 1 and 2 the timestamp is used directly; timestampTracker must be non-null here
    // even for passthrough output.
    boolean sourceMonotonic = (tt.state == 1 || tt.state == 2);

    long elapsedSystemTimeUs;
    if (sourceMonotonic) {
      // The timestamp's frame position in microseconds, plus, in state 2 only, the time elapsed
      // since that timestamp.
      elapsedSystemTimeUs = framesToDurationUs(tt.audioTimestampPoller != null
          ? tt.audioTimestampPoller.framePosition : -1) + (tt.state == 2
          ? systemClockUs - (tt.audioTimestampPoller != null
              ? tt.audioTimestampPoller.getNanoTime() : -9223372036854775807L)
          : 0L);
    } else {
      // With no samples yet, the head position is used; otherwise system time plus the offset,
      // e.g. 10,000,000 + (-9,000,000) = 1,000,000 us.
      elapsedSystemTimeUs = this.timestampCount == 0
          ? framesToDurationUs(getPlaybackHeadPositionUs())
          : systemClockUs + this.smoothedOffsetUs;
      // Latency is subtracted only while the source has not ended, e.g. 1,000,000 - 20,000 gives
      // 980,000 us.
      if (!sourceEnded) {
        elapsedSystemTimeUs -= latencyUs;
      }
    }

    return elapsedSystemTimeUs;
  }

  /**
   * Returns false only for passthrough tracks that are paused or stopped at position zero; a
   * paused one also clears hasPendingData.
   */
  public final boolean maybeNotifyUnderrun(long writtenFrames) {
    if (this.audioTrack == null) throw new NullPointerException();
    int playState = this.audioTrack.getPlayState();
    if (isPassthrough) {
      if (playState == AudioTrack.PLAYSTATE_PAUSED) {
        this.hasPendingData = false;
        return false;
      }

      if (playState == AudioTrack.PLAYSTATE_STOPPED && getPlaybackHeadPositionUs() == 0L) {
        return false;
      }
    }

    boolean hadPendingData = this.hasPendingData;
    this.hasPendingData = hasPendingDataAt(writtenFrames);
    // playState 1 is PLAYSTATE_STOPPED, so a stopped track that drains its data is not reported as
    // an underrun.
    if (hadPendingData && !this.hasPendingData && playState != 1) {
      Marker19 listener = this.listener;
      if (listener != null) {
        // The listener receives the playbackState field, the buffer size in milliseconds and the
        // time since the sink's start; nothing is sent without a sinkListener.
        int bufferSize = this.playbackState;
        long bufferSizeMs = UnitConverter.toMillis(this.bufferSizeUs);

        DelegatingHandler handler = (DelegatingHandler) listener;
        if (handler.delegate.sinkListener != null) {
          long now = SystemClock.elapsedRealtime();
          long timeSinceStartMs = now - handler.delegate.startTimeMs;
          DataSourceHolder holder = (DataSourceHolder) handler.delegate.sinkListener;
          holder.source.underrunListener.onUnderrun(bufferSize, bufferSizeMs, timeSinceStartMs);
          holder.source.getClass();
        }
      }
    }

    return true;
  }
}
