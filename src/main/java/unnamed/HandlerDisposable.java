/*
 * Runs a task posted on an Android Handler through TaskRunner, and can cancel it. dispose sets the
 * flag and removes this object's pending callbacks from the handler, so the cancel only works
 * while this object is still queued.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDisposable implements Disposable, Runnable {
  public final Handler handler;
  public final Runnable task;
  public volatile boolean disposed;

  public HandlerDisposable(Handler handler, Runnable task) {
    this.handler = handler;
    this.task = task;
  }

  @Override
  public final void dispose() {
    this.disposed = true;
    this.handler.removeCallbacks(this);
  }

  @Override
  public final boolean isDisposed() {
    return this.disposed;
  }

  @Override
  public final void run() {
    TaskRunner.run(task);
  }
}
