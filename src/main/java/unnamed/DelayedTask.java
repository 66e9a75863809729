/*
 * Bundles a Runnable with a delay in milliseconds and an AtomicBoolean cancel flag that starts
 * false; nothing here runs the task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedTask implements TaskHandle2 {
    public final AtomicBoolean cancelled;
    public final long delayMillis;
    public final Runnable task;

    public DelayedTask(long delayMillis, Runnable task) {
        this.cancelled = new AtomicBoolean();
        this.delayMillis = delayMillis;
        this.task = task;
    }
}
