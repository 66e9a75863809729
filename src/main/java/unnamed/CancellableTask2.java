/*
 * Wraps a Runnable so it can be cancelled from any thread, keeping its state in three atomic
 * slots: slot 0 holds the parent ItemFilter, slot 1 the Future it was submitted with, slot 2 the
 * thread currently running it. run, setFuture and dispose race on these slots with compare-and-set
 * loops, and once a slot holds a terminal marker none of them overwrite it. Whichever of run or
 * dispose first moves slot 0 to FINISHED or ENDED tells the parent through accepts(this).
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask2 extends AtomicReferenceArray<Object> implements Disposable, Runnable, Callable<Object> {
  public static final Object ENDED = new Object();
  public static final Object CANCELLED = new Object();
  public static final Object CANCELLED_INTERRUPTED = new Object();
  public static final Object FINISHED = new Object();

  public final Runnable task;

  public CancellableTask2(Runnable task, ItemFilter cc) {
    super(3);
    this.task = task;
    this.lazySet(0, cc);
  }

  @Override
  public void run() {
    // Recording the running thread lets dispose tell whether it is being called from inside the
    // task.
    lazySet(2, Thread.currentThread());
    try {
      task.run();
    } catch (Throwable e) {
      Preconditions2.propagate(e);
    } finally {
      lazySet(2, null);
      
      Object o = get(0);
      // The compare-and-set ensures only one of run and dispose claims slot 0, so the parent is
      // not notified twice.
      if (o != ENDED) {
        if (compareAndSet(0, o, FINISHED)) {
          if (o != null) {
            ((ItemFilter)o).accepts(this);
          }
        }
      }
    
      for (;;) {
        o = get(1);

        // A cancellation already stored is kept, so the Future slot is not marked finished over
        // it.
        if (o == FINISHED || o == CANCELLED || o == CANCELLED_INTERRUPTED) {
          break;
        }

        if (compareAndSet(1, o, FINISHED)) {
          break;
        }
      }
    }
  }

  public void setFuture(Future<?> future) {
    for (;;) {
      Object o = get(1);
      if (o == FINISHED) {
        return;
      }
      // If dispose ran before the Future arrived, the Future is cancelled now, with or without
      // interruption as dispose decided.
      if (o == CANCELLED) {
        future.cancel(false);
        return;
      }
      if (o == CANCELLED_INTERRUPTED) {
        future.cancel(true);
        return;
      }

      if (compareAndSet(1, o, future)) {
        break;
      }
    }
  }

  @Override
  public Object call() {
    run();
    return null;
  }

  @Override
  public void dispose() {
    for (;;) {
      Object o = get(1);
      if (o == FINISHED || o == CANCELLED || o == CANCELLED_INTERRUPTED) {
        break;
      }
      // Interruption is requested unless dispose is called on the thread running the task; when no
      // thread is running it yet, slot 2 is null and interruption is requested.
      boolean mayInterrupt = get(2) != Thread.currentThread();
      if (compareAndSet(1, o, mayInterrupt ? CANCELLED_INTERRUPTED : CANCELLED)) {
        if (o != null) {
          ((Future<?>)o).cancel(mayInterrupt);
        }
        break;
      }
    }
    for (;;) {
      Object o = get(0);
      if (o == FINISHED) {
        break;
      }
      // A null parent leaves nothing to notify.
      if (o == ENDED || o == null) {
        break;
      }
      if (compareAndSet(0, o, ENDED)) {
        ((ItemFilter)o).accepts(this);
        break;
      }
    }
  }

  @Override
  public boolean isDisposed() {
    // A task that finished running also counts as disposed.
    Object o = get(0);
    return o == ENDED || o == FINISHED;
  }
}
