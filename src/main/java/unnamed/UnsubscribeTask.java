/*
 * Holds a listener and the operation holder it was registered with, so that run can later take
 * that listener back out of the operation's listeners.
 */
package unnamed;

/**
 * Removes the given listener from the operation's listeners.
 */
public final class UnsubscribeTask implements Task {
    public final OperationHolder owner;
    public final OperationListener subscription;

    public UnsubscribeTask(OperationHolder owner, OperationListener subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        owner.operation.listeners.remove(subscription);
    }
}
