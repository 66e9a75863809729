/*
 * Wraps a ScheduledExecutorService, and shutdown only sets a local flag while the delegate keeps
 * running. Only execute checks that flag. submit, schedule, the fixed-rate and fixed-delay methods
 * and the invoke methods all pass straight to the delegate whether or not the flag is set.
 * isShutdown reports the flag, isTerminated asks the delegate, and awaitTermination and
 * shutdownNow never reach the delegate at all.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A scheduled executor service that can be guarded: once shut down, {@link #execute} drops new
 * runnables
 */
public class GuardedScheduledExecutorService implements ScheduledExecutorService, ScheduledExecutor {
  public final ScheduledExecutorService delegate;
  /**
   * Set by shutdown and never cleared, so once guarded the wrapper stays guarded for its whole
   * life.
   */
  public final AtomicBoolean shutdownFlag;

  public GuardedScheduledExecutorService(ScheduledExecutorService delegate) {
    this.delegate = delegate;
    this.shutdownFlag = new AtomicBoolean();
  }

  @Override
  public boolean awaitTermination(long l, TimeUnit timeUnit) {
    // Returns false at once, without waiting and without asking the delegate.
    return false;
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection)
      throws InterruptedException {
    return delegate.invokeAll(collection);
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit)
      throws InterruptedException {
    return delegate.invokeAll(collection, l, timeUnit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> collection)
      throws InterruptedException, ExecutionException {
    return delegate.invokeAny(collection);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(collection, l, timeUnit);
  }

  @Override
  public boolean isShutdown() {
    return this.shutdownFlag.get();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  /**
   * The schedule methods bypass the shutdown flag, so delayed tasks are still accepted after
   * shutdown.
   */
  @Override
  public ScheduledFuture<?> schedule(Runnable runnable, long l, TimeUnit timeUnit) {
    return delegate.schedule(runnable, l, timeUnit);
  }

  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long l, TimeUnit timeUnit) {
    return delegate.schedule(callable, l, timeUnit);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(
      Runnable runnable, long l, long l1, TimeUnit timeUnit) {
    return delegate.scheduleAtFixedRate(runnable, l, l1, timeUnit);
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable runnable, long l, long l1, TimeUnit timeUnit) {
    return delegate.scheduleWithFixedDelay(runnable, l, l1, timeUnit);
  }

  @Override
  public void shutdown() {
    // The delegate is not shut down here. Only the flag changes, so tasks the delegate already
    // holds keep running.
    shutdownFlag.set(true);
  }

  @Override
  public List<Runnable> shutdownNow() {
    // The flag is not set here and no queued task is drained, so after this call execute still
    // forwards runnables.
    return Collections.emptyList();
  }

  @Override
  public Future<?> submit(Runnable runnable) {
    return delegate.submit(runnable);
  }

  @Override
  public <T> Future<T> submit(Runnable runnable, T t) {
    return delegate.submit(runnable, t);
  }

  @Override
  public <T> Future<T> submit(Callable<T> callable) {
    return delegate.submit(callable);
  }

  @Override
  public void execute(Runnable runnable) {
    // An atomic read, so a shutdown called from another thread is seen here. A runnable that
    // arrives after the flag is set is dropped without any error to the caller.
    if (shutdownFlag.get()) {
      return;
    }

    delegate.execute(runnable);
  }
}
