package unnamed;

/**
 * Removes the given listener from the operation's listeners.
 */
public final class UnsubscribeTask implements Task {
    public final ListenerSubscribe owner;
    public final OperationListener subscription;

    public UnsubscribeTask(ListenerSubscribe owner, OperationListener subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        owner.operation.listeners.remove(subscription);
    }
}
