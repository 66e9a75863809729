/*
 * Holds a transport holder and a delay in nanoseconds; running it does nothing.
 */
package unnamed;

public class PingTimeoutTask implements Runnable {
  public final TransportHolder target;
  public final long delayNanos;

  public PingTimeoutTask(TransportHolder holder, long delay) {
    this.target = holder;
    this.delayNanos = delay;
  }

  @Override
  public void run() {
  }
}
