/*
 * Serial executor that runs tasks one at a time, in the order they were queued, on whichever
 * calling thread takes ownership of draining. execute queues a task and drains; post only queues
 * it; schedule wraps a task and hands it to a ScheduledExecutorService with the delay. A task that
 * throws is passed to the uncaught exception handler, and draining continues.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizationContext implements Executor {

  public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
  public final Thread.UncaughtExceptionHandler exceptionHandler;
  public final AtomicReference<Thread> drainingThread = new AtomicReference<>();

  public SynchronizationContext(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.exceptionHandler = LensesUtils.requireNonNullWithMessage(
        uncaughtExceptionHandler,
        "uncaughtExceptionHandler");
  }

  @Override
  public void execute(Runnable runnable) {
    queue.add(LensesUtils.requireNonNullWithMessage(runnable, "runnable is null"));

    drain();
  }

  public void post(Runnable runnable) {
    // Queues the task without draining; it runs at the next execute or drain call.
    queue.add(LensesUtils.requireNonNullWithMessage(runnable, "runnable is null"));
  }

  /**
   * Schedules the runnable on the given executor after the delay and returns a handle for it.
   */
  public Cancellable schedule(
      Runnable runnable, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
    ManagedRunnable task = new ManagedRunnable(runnable);
    ScheduledFuture<?> future = scheduler.schedule(new ScheduledRunnable2(this, task, runnable), delay, unit);

    return new Cancellable(task, future);
  }

  /**
   * Runs queued tasks until the queue is empty, unless another thread is already draining.
   */
  public void drain() {
    // The outer loop checks the queue again after ownership is released. Otherwise a task added
    // between the last poll and the release would wait for the next call.
    do {
      // Only the thread that changes drainingThread from null drains. Other callers return at
      // once, and their queued task is picked up by the thread already draining.
      boolean notDraining = drainingThread.compareAndSet(null, Thread.currentThread());
      if (!notDraining) {
        return;
      }
      try {
        Runnable task;
        while ((task = queue.poll()) != null) {
          try {
            task.run();
          } catch (Throwable e) {
            // Catching here keeps one failing task from stopping the tasks still in the queue.
            exceptionHandler.uncaughtException(Thread.currentThread(), e);
          }
        }
      } finally {
        // Ownership is cleared in the finally block, so a later call can still drain even if the
        // handler throws.
        drainingThread.set(null);
      }
    } while (!queue.isEmpty());
  }

  public void assertOnContext() {
    // True only on the thread that is currently draining, that is, inside a task run by this
    // context.
    boolean isOut = Thread.currentThread() == drainingThread.get();
    LensesUtils.requireStateWithMessage(isOut, "Not called from the SynchronizationContext");
  }
}
