package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Cancels a task scheduled on a synchronization context; pending until it ran or was cancelled.
 */
public final class Cancellable {
    public final ManagedRunnable runnable;
    public final ScheduledFuture<?> future;

    public Cancellable(ManagedRunnable runnable, ScheduledFuture<?> future) {
        this.runnable = runnable;
        this.future = future;
    }

    public final void cancel() {
        this.runnable.isCancelled = true;
        this.future.cancel(false);
    }

    public final boolean isPending() {
        return !(this.runnable.hasStarted || this.runnable.isCancelled);
    }
}
