/*
 * Wraps a callable as a future that runs lazily: the first get calls run on the calling thread
 * unless run was already called, and later calls reuse the stored result or exception. run stores
 * the callable's value or any Exception it throws and then marks the future finished; get rethrows
 * a stored exception wrapped in ExecutionException. Cancelling only has an effect before the task
 * runs, where it makes get throw InterruptedException instead of running.
 */
package com.peldador.android.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * SynchronousFuture executes the inner callable on get, on the calling thread,
 * unless it has already been run.
 */
public class SynchronousFuture<T> implements RunnableFuture<T> {

    private T result;
    private Throwable error;

    private boolean finished = false;
    private boolean cancelled = false;
    private final Callable<T> callable;

    public SynchronousFuture(Callable<T> inCallable) {
        callable = inCallable;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return !finished;                            // true unless the task has already finished
    }

    @Override
    public boolean isCancelled() {
        // Cancelling after completion is not reported, so a finished future reads as done and not
        // cancelled.
        return cancelled && !finished;
    }

    @Override
    public boolean isDone() {
        return finished;
    }

    @Override
    public T get() throws ExecutionException, InterruptedException {
        if (!finished) {
            if (cancelled) {
                throw new InterruptedException("Operation cancelled");
            }
            run();
        }

        if (error != null) {
            throw new ExecutionException(error);
        }

        return result;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws TimeoutException {
        // Always throws, whatever the timeout, so callers must use the untimed get.
        throw new TimeoutException("This class does not support the timeout invocation");
    }

    @Override
    public void run() {
        try {
            result = callable.call();
        }
        catch (Exception ex) {
            error = ex;
        }
        finally {
            finished = true;
        }
    }

}
