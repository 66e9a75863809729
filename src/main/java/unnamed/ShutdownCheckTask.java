/*
 * Removes the listener's entry from its owner's active set. If the owner is already SHUTDOWN and
 * no entries remain, it runs a TerminatedTask on the owner's executor.
 */
package unnamed;

public class ShutdownCheckTask implements Runnable {

    public final ListenerOwner.Listener listener;

    public ShutdownCheckTask(ListenerOwner.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Removal comes first so that the emptiness check already counts this entry as gone.
        this.listener.owner.activeEntries.remove(this.listener.entry);
        if (this.listener.owner.stateHolder.state == ConnectivityState.SHUTDOWN && this.listener.owner.activeEntries.isEmpty()) {
            this.listener.owner.executor.execute(new TerminatedTask(this.listener.owner));
        }
    }
}
