/*
 * Wraps a task that is posted to an Android Handler. Running it passes any throwable to
 * Preconditions2.onError rather than letting it escape. Disposing removes pending posts and marks
 * the wrapper disposed.
 */
package unnamed;

import android.os.Handler;

/** A task posted to a handler; disposing it removes it from the handler. */
public final class ScheduledRunnable3 implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;
    public volatile boolean disposed;

    public ScheduledRunnable3(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            Preconditions2.onError(t);
        }
    }

    @Override
    public final void dispose() {
        // Removal matches this wrapper object, so only posts of the wrapper itself are cancelled.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
