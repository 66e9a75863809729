/*
 * Callable whose call returns the static MainThreadScheduler.scheduler, read at call time rather
 * than at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyDefaultCallable implements Callable {
    @Override
    public final Object call() {
        return MainThreadScheduler.scheduler;
    }
}
