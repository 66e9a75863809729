/*
 * ExecutorService over a ThreadPoolExecutor that wraps each command passed to execute with the
 * stored Callsite before handing it to the pool. The submit, invokeAll and invokeAny methods
 * forward their tasks to the pool as given. Shutdown is tracked in a local flag rather than on the
 * pool, so isShutdown answers from that flag while isTerminated asks the pool.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class CallsiteExecutorService implements ExecutorService {

  public final ExecutorService delegate;
  public final Callsite callsite;
  /**
   * Set by shutdown and read by isShutdown; the delegate pool is not told.
   */
  public final AtomicBoolean shutdownFlag;

  public CallsiteExecutorService(
      final ThreadPoolExecutor delegate, Callsite callsite) {
    super();
    Preconditions3.checkParameterNotNull(delegate, "delegate");
    Preconditions3.checkParameterNotNull(callsite, "callsite");
    this.delegate = delegate;
    this.callsite = callsite;
    this.shutdownFlag = new AtomicBoolean();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) {
    Preconditions3.checkParameterNotNull(unit, "unit");
    // Returns false at once without waiting, whatever the timeout.
    return false;
  }

  @Override
  public final List invokeAll(Collection tasks) throws InterruptedException {
    return this.delegate.invokeAll(tasks);
  }

  @Override
  public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
    return this.delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return this.delegate.invokeAny(tasks);
  }

  @Override
  public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return this.delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final boolean isShutdown() {
    return this.shutdownFlag.get();
  }

  @Override
  public final boolean isTerminated() {
    return this.delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    // Only marks the flag read by isShutdown; the delegate is not shut down.
    this.shutdownFlag.set(true);
  }

  @Override
  public final List shutdownNow() {
    // Nothing is cancelled or drained; callers always get an empty list.
    List emptyList = Collections.emptyList();
    Preconditions3.checkNotNullExpressionValue(emptyList, "emptyList()");
    return emptyList;
  }

  @Override
  public final Future submit(Callable task) {
    return this.delegate.submit(task);
  }

  @Override
  public final Future submit(Runnable task) {
    return this.delegate.submit(task);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    return this.delegate.submit(task, result);
  }

  @Override
  public final void execute(Runnable command) {
    Preconditions3.checkParameterNotNull(command, "command");
    Callsite callsite = this.callsite;
    Preconditions3.checkParameterNotNull(callsite, "callsite");
    // Only this path wraps work with the callsite; the submit and invoke variants pass tasks
    // through unwrapped.
    final Runnable runnable = RunnableCallsites.wrap(command, callsite, null);
    this.delegate.execute(runnable);
  }
}
