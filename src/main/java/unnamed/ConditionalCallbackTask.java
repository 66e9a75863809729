/*
 * Runnable that, while holding the owner's lock, releases the argument through the callback only
 * when the holder's version is 0. It then removes the callback from the owner and, once no
 * callbacks remain, shuts down and clears the owner's executor.
 */
package unnamed;

public class ConditionalCallbackTask implements Runnable {

    public final TaskExecutor2 owner;
    public final ScheduledTaskHolder holder;
    public final ExecutorFactory callback;
    public final Object argument;

    @Override
    public void run() {
        synchronized (this.owner) {
            if (this.holder.version == 0) {
                try {
                    this.callback.release(this.argument);
                } finally {
                    this.owner.callbacks.remove(this.callback);
                    if (this.owner.callbacks.isEmpty()) {
                        this.owner.executor.shutdown();

                        this.owner.executor = null;
                    }
                }
            }
        }
    }

    public ConditionalCallbackTask(TaskExecutor2 owner, ScheduledTaskHolder holder, ExecutorFactory callback, Object argument) {
        this.owner = owner;
        this.holder = holder;
        this.callback = callback;
        this.argument = argument;
    }
}
