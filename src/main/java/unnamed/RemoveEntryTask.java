package unnamed;

/**
 * Removes the listener from the owner's store when run.
 */
public final class RemoveEntryTask implements Task {

    public final ItemListSource2 owner;
    public final OperationListener key;

    public RemoveEntryTask(ItemListSource2 owner, OperationListener key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // owner.store is read when the task runs, not when the task is created.
        owner.store.listeners.remove(key);
    }
}
