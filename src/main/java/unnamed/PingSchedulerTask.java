/*
 * Runs when a keep-alive timer fires. Under the manager's lock it clears the pending future and
 * advances the ping state; then, outside the lock, it adds a transport listener if a ping should
 * go out.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class PingSchedulerTask implements Runnable {
  public final KeepAliveManager keepAliveManager;

  public PingSchedulerTask(KeepAliveManager manager) {
    this.keepAliveManager = manager;
  }

  @Override
  public void run() {
    boolean shouldSendPing = false;
    synchronized (keepAliveManager) {
      keepAliveManager.pendingFuture = null;

      // A scheduled ping becomes sent and arms the timeout task. A delayed ping reschedules this
      // task for the remaining delay, the delay minus elapsed clock time, and returns to
      // scheduled. Other states only clear the pending future.
      if (keepAliveManager.state == PingState.PING_SCHEDULED) {
        shouldSendPing = true;
        keepAliveManager.state = PingState.PING_SENT;

        keepAliveManager.timeoutFuture =
                keepAliveManager.executor.schedule(
                        keepAliveManager.timeoutTask,
                        keepAliveManager.timeoutNanos,
                        TimeUnit.NANOSECONDS);

      } else if (keepAliveManager.state == PingState.PING_DELAYED) {
        keepAliveManager.pendingFuture =
                keepAliveManager.executor.schedule(
                        keepAliveManager.delayedTask,
                        keepAliveManager.delayNanos - keepAliveManager.clock.elapsed(TimeUnit.NANOSECONDS),
                        TimeUnit.NANOSECONDS);
        keepAliveManager.state = PingState.PING_SCHEDULED;
      }
    }
    if (shouldSendPing) {
      keepAliveManager.sourceHolder.transport.addListener(
              new TransportHolder(keepAliveManager.sourceHolder), DirectExecutor.INSTANCE);
    }
  }
}
