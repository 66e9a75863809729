/*
 * Counts completed timings and sums their milliseconds using SystemClock.uptimeMillis. When
 * disabled, start and stop do nothing.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Simple stop watch implementation.
 */
public class StopWatch implements ElapsedTimeTracker {

  public final boolean enabled;
  public int count;
  public int totalTime;
  /**
   * Zero means not running, so a stop without an earlier start is ignored.
   */
  public long startTime;
  /**
   * When nonzero, the span from this moment until stop is left out of the timing.
   */
  public long pauseTime;


  public StopWatch(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Starts the stop watch.
   */
  public final void start() {
    if (enabled) {
      startTime = SystemClock.uptimeMillis();
    }
  }

  /**
   * Stops the stop watch.
   */
  public final void stop() {
    if (enabled && startTime > 0) {
      long elapsedTime = SystemClock.uptimeMillis();
      if (pauseTime > 0) {
        // Example: start at 1000, pauseTime 1500 and stop at 1800 shift the start to 1300, so 500
        // ms is recorded.
        startTime += (elapsedTime - pauseTime);
      }
      ++count;
      // The total is an int, so it wraps after about 24.8 days of accumulated time.
      totalTime += (int) (elapsedTime - startTime);
      // Clearing both fields means a second stop without a new start adds nothing.
      startTime = 0;
      pauseTime = 0;
    }
  }

}
