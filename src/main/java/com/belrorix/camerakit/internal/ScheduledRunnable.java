package com.belrorix.camerakit.internal;

public final class ScheduledRunnable implements e53, Runnable {
  public Thread runner;
  public final Runnable action;
  public final ta7 worker;

  public ScheduledRunnable(Runnable runnable, ta7 worker) {
    this.action = runnable;
    this.worker = worker;
  }

  @Override
  public final void run() {
    this.runner = Thread.currentThread();
    try {
      this.action.run();
    } catch (Throwable th) {
      try {
        a97.a(th);
        throw th;
      } finally {
        d();
        this.runner = null;
      }
    }
    d();
    this.runner = null;
  }

  @Override
  public final void d() {
    if (this.runner != Thread.currentThread() || !(this.worker instanceof s66)) {
      this.worker.d();
      return;
    }
    s66 threadWorker = (s66) this.worker;
    if (!threadWorker.c) {
      threadWorker.c = true;
      threadWorker.b.shutdown();
    }
  }

  @Override
  public final boolean s() {
    return this.worker.s();
  }
}
