/*
 * Bundles an executor with its task and a lock object; terminate only sets the terminated flag,
 * and maxIdle starts at zero.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs its task on an executor until terminated. */
public class Dispatcher {
    public final Executor executor;
    public final Runnable task;
    public final Object lock = new Object();
    public int maxIdle;
    public boolean terminated;

    public Dispatcher(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    public void terminate() {
        terminated = true;
    }
}
