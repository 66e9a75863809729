package unnamed;

/**
 * Removes the entry from the listeners of the owner's owner.
 */
public final class RemoveTask implements Task {

    public final ActionSubscriber2 owner;
    public final OperationListener entry;

    public RemoveTask(ActionSubscriber2 owner, OperationListener entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        // Requires owner.owner to be non-null when the task runs.
        owner.owner.listeners.remove(entry);
    }
}
