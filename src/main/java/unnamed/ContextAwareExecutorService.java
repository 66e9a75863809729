/*
 * Adapts a guarded scheduled executor to the ScheduledExecutor interface. Tasks given to execute,
 * to both schedule overloads, and to the fixed-rate and fixed-delay methods are first wrapped by
 * ContextRunnables or ContextCallables together with this instance's qualified name. The submit,
 * invokeAll and invokeAny methods pass their tasks unwrapped to the guard's inner delegate. Only
 * execute, shutdown and shutdownNow go through the guard itself, and isShutdown reads the guard's
 * shutdownFlag while isTerminated asks the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ContextAwareExecutorService implements ScheduledExecutor {
    /**
     * The guard receives execute and both shutdown calls; every other call reaches into its
     * delegate field directly.
     */
    public final GuardedScheduledExecutorService guardedExecutor;
    /**
     * The name passed to every wrapped runnable or callable.
     */
    public final QualifiedName qualifiedName;

    public ContextAwareExecutorService(GuardedScheduledExecutorService guardedExecutor, QualifiedName qualifiedName) {
        this.guardedExecutor = guardedExecutor;
        this.qualifiedName = qualifiedName;
    }

    // Passes on the wrapped executor's result.
    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        return this.guardedExecutor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        // This is the only task entry point that goes through the guard's own execute; the
        // schedule methods hand their wrapped tasks straight to the delegate.
        this.guardedExecutor.execute(ContextRunnables.wrap(runnable, this.qualifiedName));
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // Tasks are forwarded without the context wrapper, as in every invoke and submit method
        // below.
        return this.guardedExecutor.delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.guardedExecutor.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.guardedExecutor.delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.guardedExecutor.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        // Reads the guard's flag rather than delegate.isShutdown(), so it reports shutdown as
        // recorded by the guard.
        return this.guardedExecutor.shutdownFlag.get();
    }

    @Override
    public boolean isTerminated() {
        // Unlike isShutdown, this asks the delegate directly.
        return this.guardedExecutor.delegate.isTerminated();
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return this.guardedExecutor.delegate.schedule(ContextRunnables.wrap(runnable, this.qualifiedName), delay, timeUnit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        // The wrapped callable is held as a raw Callable, so the delegate's result reaches the
        // ScheduledFuture<V> return type through an unchecked conversion.
        Callable wrapped = ContextCallables.wrap(callable, this.qualifiedName);
        return this.guardedExecutor.delegate.schedule(wrapped, delay, timeUnit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // The wrapper runs on each periodic execution, because the delegate repeats the wrapped
        // runnable itself.
        return this.guardedExecutor.delegate.scheduleAtFixedRate(ContextRunnables.wrap(runnable, this.qualifiedName), initialDelay, period, timeUnit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return this.guardedExecutor.delegate.scheduleWithFixedDelay(ContextRunnables.wrap(runnable, this.qualifiedName), initialDelay, delay, timeUnit);
    }

    @Override
    public void shutdown() {
        // Routed through the guard rather than straight to the delegate, as is shutdownNow.
        this.guardedExecutor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return this.guardedExecutor.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        // Not wrapped with the qualified name, unlike execute and schedule.
        return this.guardedExecutor.delegate.submit(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T result) {
        return this.guardedExecutor.delegate.submit(runnable, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return this.guardedExecutor.delegate.submit(callable);
    }
}
