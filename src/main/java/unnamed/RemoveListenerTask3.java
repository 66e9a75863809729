/*
 * Action that detaches one OperationListener: run() removes it from the listeners collection
 * reached through owner.owner.
 */
package unnamed;

public final class RemoveListenerTask3 implements NoArgAction {
    public final ScanEmitterSource owner;
    public final OperationListener listener;

    public RemoveListenerTask3(ScanEmitterSource owner, OperationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.owner.listeners.remove(this.listener);
    }
}
