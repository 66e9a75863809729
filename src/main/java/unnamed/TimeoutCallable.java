/*
 * Returns the current time in milliseconds from the clock that TimeoutConfig.getClock gives for
 * the held config, read afresh on each call.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimeoutCallable<V> implements Callable {
   public final TimeoutConfig timeoutConfig;

   @Override
   public final Object call() {
      return TimeoutConfig.getClock(this.timeoutConfig).now(TimeUnit.MILLISECONDS);
   }

   public TimeoutCallable(TimeoutConfig timeoutConfig) {
      this.timeoutConfig = timeoutConfig;
   }
}
