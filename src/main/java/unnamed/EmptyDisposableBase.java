/*
 * Shared constants: an ImmediateScheduler worker, and a Disposable built from an empty runnable
 * that is disposed right after creation.
 */
package unnamed;

public abstract class EmptyDisposableBase extends Scheduler {
    public static final Worker EMPTY_OBSERVER;
    public static final Disposable DISPOSED;

    static {
        EMPTY_OBSERVER = new ImmediateScheduler();
        DISPOSED = Preconditions2.fromRunnable(Functions.emptyRunnable);
        DISPOSED.dispose();
    }
}
