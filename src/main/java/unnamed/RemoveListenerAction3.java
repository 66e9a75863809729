/*
 * Task that, when run, removes one listener from the listener list of the owner's state.
 */
package unnamed;

public final class RemoveListenerAction3 implements Task {
    public final BindingSubscriber owner;
    public final OperationListener listener;

    public RemoveListenerAction3(BindingSubscriber bindingSubscriber, OperationListener operationListener) {
        this.owner = bindingSubscriber;
        this.listener = operationListener;
    }

    @Override
    public final void run() {
        this.owner.state.listeners.remove(this.listener);
    }
}
