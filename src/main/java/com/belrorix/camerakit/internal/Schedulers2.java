/*
 * Holds shared computation, io, single and trampoline schedulers, each created through RxJavaHooks
 * at class load. It also offers a factory for schedulers backed by an executor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public abstract class Schedulers2 {
  public static final SchedulerBase computationScheduler = RxJavaHooks.a(new ComputationSchedulerTask());
  public static final SchedulerBase ioScheduler = RxJavaHooks.a(new IoTask());
  public static final SchedulerBase singleScheduler = RxJavaHooks.a(new SingleSchedulerTask());
  public static final TrampolineScheduler trampolineScheduler = TrampolineScheduler.d;

  static {
    RxJavaHooks.a(new NewThreadSchedulerTask());
  }

  public static ExecutorBackedScheduler fromExecutor(Executor executor) {
    // Each call creates a new scheduler wrapping the given executor, and nothing is cached.
    return new ExecutorBackedScheduler(executor);
  }
}
