/*
 * Worker that runs tasks on the calling thread in time order. Each task goes into a priority queue
 * with a sequence number. The call that first raises the work counter from zero drains the queue,
 * while later calls only enqueue.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineWorker extends TaskWorker {
  public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
  public final AtomicInteger wip = new AtomicInteger();
  public final AtomicInteger sequence = new AtomicInteger();

  public volatile boolean disposed;

  @Override
  public final DisposableHandle b(Runnable runnable) {
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    // The current time is in milliseconds, taken from the wall clock, or from nanoTime when
    // SchedulerBase.b is set.
    return enqueue(!SchedulerBase.b ? timeUnit.convert(System.currentTimeMillis(), timeUnit) : timeUnit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), runnable);
  }

  @Override
  public final DisposableHandle a(Runnable runnable, long delay, TimeUnit timeUnit) {
    TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
    long convert = !SchedulerBase.b ? timeUnit2.convert(System.currentTimeMillis(), timeUnit2) : timeUnit2.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    // The due time is now plus the delay; for example, now 1000 ms plus a 2 s delay gives 3000.
    // The SleepingRunnable receives the same time.
    long millis = convert + timeUnit.toMillis(delay);
    return enqueue(millis, new SleepingRunnable(runnable, this, millis));
  }

  public final DisposableHandle enqueue(long time, Runnable runnable) {
    if (this.disposed) {
      // After disposal nothing is queued, and an already-disposed handle is returned.
      return DisposedDisposable.INSTANCE;
    }
    // Each task gets an increasing sequence number together with its time.
    TrampolineTimedTask scheduledTask = new TrampolineTimedTask(runnable, time, this.sequence.incrementAndGet());
    this.queue.add(scheduledTask);
    // Only the call that moves wip from 0 drains the queue. Nested or concurrent calls just add
    // their task and return a handle for it.
    if (this.wip.getAndIncrement() == 0) {
      int missed = 1;
      while (!this.disposed) {
        TrampolineTimedTask polledTask = (TrampolineTimedTask) this.queue.poll();
        if (polledTask == null) {
          // On an empty queue the counted work is subtracted. If other calls enqueued in the
          // meantime, the result is non-zero and draining continues.
          missed = this.wip.addAndGet(-missed);
          if (missed == 0) {
            return DisposedDisposable.INSTANCE;
          }
          continue;
        }
        if (!polledTask.e) {
          polledTask.b.run();
        }
      }
      // Disposal stops the drain and discards the tasks still queued.
      this.queue.clear();
      return DisposedDisposable.INSTANCE;
    }
    // Handle for a task that was queued while another call is draining.
    return RunnableDisposables.a(new AppendToQueueTask(this, scheduledTask));
  }

  @Override
  public final void d() {
    // Only sets the flag. A running drain sees it at its next loop check.
    this.disposed = true;
  }

  @Override
  public final boolean s() {
    return this.disposed;
  }
}
