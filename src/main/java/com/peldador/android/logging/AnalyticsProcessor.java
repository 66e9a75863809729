package com.peldador.android.logging;

import java.util.HashMap;

/**
 * Process AnalyticsTimers
 */
public class AnalyticsProcessor {

  private HashMap<String, AnalyticsTimer> timers = new HashMap<String, AnalyticsTimer>();

  /**
   * Returns the timer for this name, creating an unstarted one on first use; the lock keeps
   * check-and-put atomic.
   */
  public AnalyticsTimer getTimer(final String timerName) {
    synchronized (timers) {
      if (timers.containsKey(timerName)) {
        return timers.get(timerName);
      } else {
        AnalyticsTimer timer = new AnalyticsTimer();
        timers.put(timerName, timer);
        return timer;
      }
    }
  }

  /**
   * Afterwards getTimer hands out a fresh timer for this name.
   */
  public void resetTimer(final String timerName) {
    synchronized (timers) {
      if (timers.containsKey(timerName)) {
        timers.remove(timerName);
      }
    }
  }
}
