/*
 * Runs its runnable as a Callable, recording the running thread for cancellation checks, then
 * marks itself DISPOSED and clears that thread.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CancellableRunnableTask2 extends SwappableFuture implements Callable {

    @Override
    public Object call() {
        runner = Thread.currentThread();
        try {
            runnable.run();
        }
        finally {
            lazySet(DISPOSED);
            runner = null;
        }
        return null;
    }

    public CancellableRunnableTask2(Runnable runnable) {
        super(runnable);
    }
}
