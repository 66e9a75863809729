/*
 * Worker that runs each task synchronously on the calling thread inside schedule(Runnable). It
 * returns DISPOSED because the task has already finished, and exceptions from the task reach the
 * caller. Delayed and periodic scheduling always throw. dispose does nothing and isDisposed is
 * always false, so the worker stays usable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends Worker {
    @Override
    public final void dispose() {
    }

    @Override
    public final Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        runnable.run();
        return EmptyDisposableBase.DISPOSED;
    }
}
