/*
 * Hands each callback straight to the executor given at construction, so when and on which thread
 * it runs is up to that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs callbacks on an executor. */
public final class SimpleCallbackExecutor implements CallbackExecutor {
    private final Executor executor;

    public SimpleCallbackExecutor(Executor executor) {
        this.executor = executor;
    }

    public void a(Runnable task) {
        executor.execute(task);
    }
}
