/*
 * Runnable that calls flush on the owning DelayedSchedulingTask's callback, read at the moment it
 * runs.
 */
package unnamed;

public final class FlushRunnable implements Runnable {

    public final DelayedSchedulingTask owner;

    @Override
    public final void run() {
        this.owner.callback.flush();
    }

    public FlushRunnable(DelayedSchedulingTask owner) {
        this.owner = owner;
    }
}
