/*
 * Rethrows a captured throwable when run, so the error surfaces on whichever thread executes it.
 */
package unnamed;

/**
 * Rethrows {@link #throwable} on the thread that runs it.
 */
public final class ErrorRunnable implements Runnable {
    public final Throwable throwable;

    public ErrorRunnable(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        // run cannot throw checked throwables, so they are wrapped in a RuntimeException with the
        // original as the cause.
        throw new RuntimeException(throwable);
    }
}
