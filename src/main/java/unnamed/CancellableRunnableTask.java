/*
 * Runs the wrapped runnable, recording the executing thread in runner while it runs and clearing
 * it afterwards.
 */
package unnamed;

public final class CancellableRunnableTask extends SwappableFuture implements Runnable
{
    public CancellableRunnableTask(final Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        }
        catch (Throwable e) {
            this.runner = null;
            // A throw marks the task DISPOSED and sends the error to Preconditions2.onError
            // instead of propagating it.
            this.lazySet(SwappableFuture.DISPOSED);
            Preconditions2.onError(e);
        }
    }
}
