package com.belrorix.camerakit.internal;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineWorker extends ta7 {
  public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
  public final AtomicInteger wip = new AtomicInteger();
  public final AtomicInteger sequence = new AtomicInteger();

  public volatile boolean disposed;

  @Override
  public final e53 b(Runnable runnable) {
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    return enqueue(!ua7.b ? timeUnit.convert(System.currentTimeMillis(), timeUnit) : timeUnit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), runnable);
  }

  @Override
  public final e53 a(Runnable runnable, long delay, TimeUnit timeUnit) {
    TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
    long convert = !ua7.b ? timeUnit2.convert(System.currentTimeMillis(), timeUnit2) : timeUnit2.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    long millis = convert + timeUnit.toMillis(delay);
    return enqueue(millis, new nb8(runnable, this, millis));
  }

  public final e53 enqueue(long time, Runnable runnable) {
    if (this.disposed) {
      return k93.INSTANCE;
    }
    ob8 scheduledTask = new ob8(runnable, time, this.sequence.incrementAndGet());
    this.queue.add(scheduledTask);
    if (this.wip.getAndIncrement() == 0) {
      int missed = 1;
      while (!this.disposed) {
        ob8 polledTask = (ob8) this.queue.poll();
        if (polledTask == null) {
          missed = this.wip.addAndGet(-missed);
          if (missed == 0) {
            return k93.INSTANCE;
          }
          continue;
        }
        if (!polledTask.e) {
          polledTask.b.run();
        }
      }
      this.queue.clear();
      return k93.INSTANCE;
    }
    return n39.a(new pb8(this, scheduledTask));
  }

  @Override
  public final void d() {
    this.disposed = true;
  }

  @Override
  public final boolean s() {
    return this.disposed;
  }
}
