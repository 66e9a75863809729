package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class PlaybackPositionTracker implements bn5 {
  public boolean started;
  public final v61 clock;
  public long accumulatedMs;
  public long startRealtimeMs;
  public qo6 playbackParameters;

  @Override
  public final void a(qo6 playbackParameters) {
    if (started) {
      long currentPosition = e();

      accumulatedMs = currentPosition;
      if (started) {
        ((z28) clock).getClass();
        startRealtimeMs = SystemClock.elapsedRealtime();
      }
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public final qo6 c() {
    return playbackParameters;
  }

  @Override
  public final long e() {
    long position = accumulatedMs;
    if (started) {
      ((z28) clock).getClass();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long elapsedMs = elapsedRealtime - startRealtimeMs;
      qo6 parameters = playbackParameters;
      position += parameters.a == 1.0f ? we0.a(elapsedMs) : elapsedMs * parameters.d;
    }
    return position;
  }

  public PlaybackPositionTracker(v61 clock) {
    this.clock = clock;
    playbackParameters = qo6.e;
  }
}
