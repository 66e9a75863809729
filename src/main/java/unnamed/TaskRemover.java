/*
 * Runs as a task that removes the held listener from the manager operation's listener collection.
 */
package unnamed;

public final class TaskRemover implements Task {
    public final CallbackEmitter manager;
    public final OperationListener task;

    public TaskRemover(CallbackEmitter manager, OperationListener task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void run() {
        this.manager.operation.listeners.remove(this.task);
    }
}
