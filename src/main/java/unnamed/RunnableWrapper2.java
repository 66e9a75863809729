/*
 * Runs a delegate Runnable. The catch rethrows the same throwable unchanged, so callers see
 * exactly what the delegate threw.
 */
package unnamed;

public final class RunnableWrapper2 implements Runnable {


    public RunnableWrapper2(Runnable runnable) {
        super();

        this.delegate = runnable;
    }

    public final Runnable delegate;

    @Override
    public final void run() {
        Runnable runnable = this.delegate;

        try {
           runnable.run();
        } catch(Throwable th) {
            throw th;
        }
    }
}
