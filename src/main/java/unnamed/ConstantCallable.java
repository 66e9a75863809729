/*
 * Returns the shared SchedulerHolder.defaultScheduler on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
   @Override
   public final Object call() {
      return SchedulerHolder.defaultScheduler;
   }
}
