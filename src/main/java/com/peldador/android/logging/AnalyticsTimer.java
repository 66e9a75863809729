package com.peldador.android.logging;

/**
 * AnalyticsTimer is a stateful stopwatch. It can be started
 * and stopped, and provides a total accumulated time.
 * The timer is also monotonic -- it won't return a 
 * time less than the time that was previously returned from
 * {@link #time()} or {@link #timeMillis()}.
 *
 */
public class AnalyticsTimer {

   public static final String PERFORMANCE_TIMER = "perf_time";
   public static final String APP_TIMER = "app_time";
   public static final String SOLO_TIMER = "solo_time";
   public static final String GLOBE_TIMER = "globe_time";

   private long mStartTime;
   private long mAccumulatedTime;
   private long mLastReportedElapsed;

   public int intTime() {
      // Rounds to the nearest whole second, e.g. 2.5 s gives 3 and 2.49 s gives 2.
      return (int)(time() + 0.5);
   }

   public void pause() {
      // timeMillis() already includes the previously accumulated time
      mAccumulatedTime = timeMillis();
      mStartTime = 0;
   }

   public void reset() {
      mLastReportedElapsed = 0;
      mAccumulatedTime = 0;
      mStartTime = 0;
   }
   
   public void resume() {
      // A start time of 0 means paused; resuming a running timer keeps its original start.
      if (mStartTime == 0) {
         mStartTime = System.currentTimeMillis();
      }
   }
   
   public double time() {
      return timeMillis()/1000.0;
   }
      
   public long timeMillis() {
      long time = mAccumulatedTime;
      
      if (mStartTime > 0) {
         time += (System.currentTimeMillis() - mStartTime);
      }

      // Enforce monotonicity.
      if (time < mLastReportedElapsed) {
         // If the clock went back, hold the last reported value and count on from now, so reads
         // never decrease.
         time = mLastReportedElapsed;
         mAccumulatedTime = mLastReportedElapsed;
         mStartTime = System.currentTimeMillis();
      }

      mLastReportedElapsed = time;
      return time;
   }
}
