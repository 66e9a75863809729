/*
 * Implements j66 by handing each task straight to the wrapped Executor's execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs callbacks on an executor. */
public final class gh6 implements j66 {
    private final Executor executor;

    public gh6(Executor executor) {
        this.executor = executor;
    }

    public void a(Runnable task) {
        executor.execute(task);
    }
}
