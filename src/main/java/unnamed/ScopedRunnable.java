/*
 * Runs subclass work inside a TaskContext: run enters the context, calls runScoped, then restores
 * whatever context was current before.
 */
package unnamed;

public abstract class ScopedRunnable implements Runnable {

  public final TaskContext task;

  public ScopedRunnable(TaskContext task) {
    this.task = task;
  }

  public abstract void runScoped();

  @Override
  public final void run() {
    TaskContext previous = task.enter();
    try {
      runScoped();
    } finally {
      // Restoring in finally brings the previous context back even when runScoped throws.
      task.restore(previous);
    }
  }
}
