/*
 * Executor that forwards each task to the pool obtained from the host's executorPool at the moment
 * of the call.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {

   public final ChannelManager host;

   public ExecutorWrapper(ChannelManager host) {
      this.host = host;
   }

   @Override
   public void execute(Runnable command) {
      host.executorPool.get().execute(command);
   }
}
