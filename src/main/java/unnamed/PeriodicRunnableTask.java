package unnamed;

/**
 * A task that a scheduled executor runs again and again at a fixed rate; a failure ends it (the
 * rx copy's periodic direct task).
 */
public final class PeriodicRunnableTask extends SwappableFuture implements Runnable {
    public PeriodicRunnableTask(final Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable e) {
            this.runner = null;
            this.lazySet(SwappableFuture.DISPOSED);
            Preconditions2.onError(e);
            throw e;
        }
    }
}
