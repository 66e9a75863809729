/*
 * Tracks a playback position in milliseconds as accumulatedMs plus, while started, the real time
 * elapsed since startRealtimeMs, adjusted by the current PlaybackParameters.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class PlaybackPositionTracker implements PlaybackClock {
  public boolean started;
  public final PlayerClock clock;
  public long accumulatedMs;
  public long startRealtimeMs;
  public PlaybackParameters playbackParameters;

  @Override
  public final void a(PlaybackParameters playbackParameters) {
    // While running, the position so far is folded into accumulatedMs and the interval restarts,
    // so the new parameters apply only to time after this call.
    if (started) {
      long currentPosition = e();

      accumulatedMs = currentPosition;
      if (started) {
        ((AndroidSystemClock) clock).getClass();
        startRealtimeMs = SystemClock.elapsedRealtime();
      }
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public final PlaybackParameters c() {
    return playbackParameters;
  }

  @Override
  public final long e() {
    long position = accumulatedMs;
    if (started) {
      ((AndroidSystemClock) clock).getClass();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long elapsedMs = elapsedRealtime - startRealtimeMs;
      PlaybackParameters parameters = playbackParameters;
      position += parameters.a == 1.0f ? TimeUnitConversions.a(elapsedMs) : elapsedMs * parameters.d;
    }
    return position;
  }

  public PlaybackPositionTracker(PlayerClock clock) {
    this.clock = clock;
    // started begins false, so e() returns accumulatedMs, initially 0, until started is set.
    playbackParameters = PlaybackParameters.e;
  }
}
