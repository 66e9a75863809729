/*
 * Static accessor returning the shared SchedulerImpl instance as a Scheduler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SchedulerProvider {
   public static Scheduler getScheduler() {
      return SchedulerImpl.INSTANCE;
   }
}
