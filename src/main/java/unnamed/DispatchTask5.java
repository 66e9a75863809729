/*
 * A Runnable that, when run, tells the owner's listeners to dispatch for the index fixed at
 * construction.
 */
package unnamed;

public class DispatchTask5 implements Runnable {
    public final int index;
    public final EventDispatcher3 owner;

    public DispatchTask5(EventDispatcher3 eventDispatcher3, int index) {
        this.owner = eventDispatcher3;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Reads owner.listeners when run, not at construction.
        this.owner.listeners.dispatch(this.index);
    }
}
