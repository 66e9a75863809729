/*
 * Action that writes into the shared state's timing how many milliseconds have passed since
 * startTime.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeUpdater implements NoArgAction {
   public final ProcessingState state;
   public final long startTime;

   public ElapsedTimeUpdater(ProcessingState state, long startTime) {
      this.state = state;
      this.startTime = startTime;
   }

   @Override
   public final void run() {
      // startTime must come from the same SystemClock.elapsedRealtime clock; e.g. a start of 1000
      // and a current time of 1450 store 450.
      this.state.timing.elapsedMillis = SystemClock.elapsedRealtime() - this.startTime;
   }
}
