/*
 * Passes the given ThreadFactory to ThreadPoolScheduler and adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends ThreadPoolScheduler {
   public ThreadFactoryScheduler(ThreadFactory factory) {
      super(factory);
   }
}
