/*
 * Task that, when run, removes the given listener from the task collection reached through the
 * owner's state at that time.
 */
package unnamed;

public final class RemoveTaskRunnable implements Task {
    public final TaskOwner owner;
    public final OperationListener task;

    public RemoveTaskRunnable(TaskOwner owner, OperationListener task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        owner.state.tasks.remove(task);
    }
}
