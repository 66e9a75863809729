/*
 * Runnable wrapper for a worker task. It records the thread running the task and disposes the
 * worker when the task ends, normally or with an error.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledRunnable implements DisposableHandle, Runnable {
  public Thread runner;
  public final Runnable action;
  public final TaskWorker worker;

  public ScheduledRunnable(Runnable runnable, TaskWorker worker) {
    this.action = runnable;
    this.worker = worker;
  }

  @Override
  public final void run() {
    // Recording the running thread lets d() tell whether disposal is requested from inside the
    // task itself.
    this.runner = Thread.currentThread();
    try {
      this.action.run();
    } catch (Throwable th) {
      try {
        // The error goes to the global hook and is rethrown. The finally block still disposes and
        // clears the runner.
        RxJavaHooks.a(th);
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
    // On the running thread of a NewThreadWorker, it sets c and calls shutdown on b at most once
    // instead of calling the worker's d(). In every other case it calls d() on the worker.
    if (this.runner != Thread.currentThread() || !(this.worker instanceof NewThreadWorker)) {
      this.worker.d();
      return;
    }
    NewThreadWorker threadWorker = (NewThreadWorker) this.worker;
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
