/*
 * Wraps a CompletableObserver so that a finally task runs after completion, error or dispose,
 * whichever happens first. The task runs at most once. Downstream calls are forwarded unchanged,
 * and this class passes itself downstream as the Disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited int value is the run flag: 0 before the task runs, 1 after.
 */
public final class RunOnceObserver extends AtomicInteger implements Disposable, CompletableObserver {

    public final CompletableObserver actual;

    public final Task onFinally;

    public Disposable d;

    public RunOnceObserver(CompletableObserver actual, Task onFinally) {
        this.actual = actual;
        this.onFinally = onFinally;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.d, d)) {
            this.d = d;

            // Downstream receives this wrapper, not d, so its dispose also triggers the finally
            // task.
            actual.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // Downstream gets the terminal signal before the task runs.
        actual.onError(t);

        runAction();
    }

    @Override
    public final void onComplete() {
        actual.onComplete();

        runAction();
    }

    @Override
    public final void dispose() {
        d.dispose();
        runAction();
    }

    @Override
    public final boolean isDisposed() {
        return d.isDisposed();
    }

    // Runs the finally action at most once.
    private void runAction() {
        // Example: onComplete sets 0 to 1 and runs the task; a later dispose finds 1 and skips it.
        if (compareAndSet(0, 1)) {
            try {
                onFinally.run();
            } catch (Throwable e) {
                // A failing task is reported globally and not sent to actual, which has already
                // received its terminal signal or been disposed.
                Preconditions2.handleFatal(e);

                Preconditions2.reportError(e);
            }
        }
    }
}
