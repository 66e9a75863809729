/*
 * Action that, when run, removes the given OperationListener from the listeners of the
 * ObserverSubscriber's owner.
 */
package unnamed;

public final class RemoveListenerTask4 implements NoArgAction {
    public final ObserverSubscriber owner;
    public final OperationListener listener;

    @Override
    public final void run() {
        owner.owner.listeners.remove(listener);
    }

    public RemoveListenerTask4(ObserverSubscriber observerDispatcher, OperationListener listener) {
        owner = observerDispatcher;
        this.listener = listener;
    }
}
