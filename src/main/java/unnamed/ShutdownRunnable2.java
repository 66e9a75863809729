/*
 * Shutdown step for a dispatcher. It hands the dispatcher's task to its executor, then under the
 * dispatcher's lock lifts maxIdle to Integer.MAX_VALUE and calls terminate.
 */
package unnamed;

public class ShutdownRunnable2 implements Runnable {
    public ShutdownRunnable2(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dispatcher dispatcher = this.owner;
        dispatcher.executor.execute(dispatcher.task);
        // The same lock as the dispatcher's other state is used, so the limit change and terminate
        // are seen together.
        synchronized (this.owner.lock) {
            this.owner.maxIdle = Integer.MAX_VALUE;
            this.owner.terminate();
        }
    }

    public final Dispatcher owner;


}
