/*
 * Run with an index, it does nothing if the wrapper's c.b() answers true, otherwise calls
 * c.b(index); a throw goes to the listener's executor as a DeframeFailedTask, then c is closed.
 */
package unnamed;

public class DeframerRequestRunnable implements Runnable {
  public final ApplicationThreadDeframer b;
  public final int a;

  public DeframerRequestRunnable(ApplicationThreadDeframer wrapper, int index) {
    this.b = wrapper;
    this.a = index;
  }

  @Override
  public void run() {
    if (this.b.c.b()) {
      return;
    }
    try {
      this.b.c.b(this.a);
    } catch (Throwable e) {
      ApplicationThreadDeframerListener listener = this.b.b;
      CallbackExecutor executor = listener.a;
      DeframeFailedTask task = new DeframeFailedTask(listener, e);
      ((SimpleCallbackExecutor) executor).a(task);
      this.b.c.close();
    }
  }
}
