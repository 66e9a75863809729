/*
 * Task that calls removeCallbacks on the host's handler with the stored Runnable.
 */
package unnamed;

public final class RemoveCallbackTask implements Task {
  public final void run() {
    this.host.handler.removeCallbacks(this.callback);
  }
  public RemoveCallbackTask(Runnable callback, CoreManagerHolder host) {
    this.callback = callback;
    this.host = host;
  }
  public final Runnable callback;
  public final CoreManagerHolder host;
}
