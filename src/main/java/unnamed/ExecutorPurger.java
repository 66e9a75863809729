package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurger implements Runnable {
   @Override
   public final void run() {
      // Iterate over a copy so shut-down executors can be removed from the registry while looping
      for (ScheduledThreadPoolExecutor executor : new ArrayList<>(ExecutorRegistry.executors.keySet())) {
         if (executor.isShutdown()) {
            ExecutorRegistry.executors.remove(executor);
            continue;
         }
         executor.purge();
      }
   }
}
