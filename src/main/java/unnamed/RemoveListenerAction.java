/*
 * A Task that, when run, removes its listener from the listeners of the owner's emitter.
 */
package unnamed;

public final class RemoveListenerAction implements Task {
    public final EmitterSubscriber2 owner;
    public final OperationListener listener;

    public RemoveListenerAction(EmitterSubscriber2 emitterSubscriber2, OperationListener operationListener) {
        this.owner = emitterSubscriber2;
        this.listener = operationListener;
    }

    @Override // unnamed.Task
    public final void run() {
        this.owner.emitter.listeners.remove(this.listener);
    }
}
