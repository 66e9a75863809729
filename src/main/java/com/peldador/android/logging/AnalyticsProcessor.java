package com.peldador.android.logging;

import java.util.HashMap;

/**
 * Process AnalyticsTimers
 */
public class AnalyticsProcessor {
  /** The app-wide timers behind the static calls. */
  private static final AnalyticsProcessor shared = new AnalyticsProcessor();

  /** Seconds the named app-wide timer has run. */
  public static double getTimerValue(final String timerName) {
    return shared.getTimer(timerName).time();
  }

  public static void removeTimer(final String timerName) {
    shared.resetTimer(timerName);
  }

  /** Starts, or continues, the named app-wide timer. */
  public static void startTimer(final String timerName) {
    shared.getTimer(timerName).resume();
  }

  /** Pauses the named app-wide timer; its time so far is kept. */
  public static void stopTimer(final String timerName) {
    shared.getTimer(timerName).pause();
  }

  /** Starts the named app-wide timer from zero. */
  public static void startTimedEvent(final String timerName) {
    AnalyticsTimer timer = shared.getTimer(timerName);
    timer.reset();
    timer.resume();
  }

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
