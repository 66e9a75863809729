/*
 * Runnable that, when run, asks its owner's dispatcher to dispatch the event at the stored index.
 */
package unnamed;

public class ScheduledDispatch implements Runnable {
    public final EventDispatcher3 owner;
    public final int index;

    public ScheduledDispatch(EventDispatcher3 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.dispatcher.dispatchEvent(index);
    }
}
