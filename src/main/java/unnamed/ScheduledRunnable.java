/*
 * When run, fetches the ViewRegistry for the owner's target and passes the owner's listener to its
 * onReady.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {


    @Override
    public final void run() {
        ViewRegistry.forWindow(this.owner.target).onReady(this.owner.listener);
    }

    public ScheduledRunnable(ViewReadyCallback viewReadyCallback) {
        this.owner = viewReadyCallback;
    }
    public final ViewReadyCallback owner;
}
