package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class FrameTimer {
  public final boolean enabled;
  public long lastTimestamp;

  public FrameTimer() {
    enabled = false;
  }

  /**
   * Resets the last timestamp when timing is enabled and a timestamp is set.
   */
  public final void clearTimestamp() {
    if (!enabled) {
      return;
    }
    if (lastTimestamp <= 0) {
      return;
    }
    SystemClock.uptimeMillis();
    lastTimestamp = 0;
  }
}
