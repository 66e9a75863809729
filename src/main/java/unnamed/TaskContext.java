package unnamed;

/**
 * The context a task runs in: enter makes it current and returns the one before, restore puts that back.
 */
public final class TaskContext {
    public static final ThreadLocal<TaskContext> CURRENT = new ThreadLocal<>();

    public final TaskContext enter() {
        TaskContext previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public final void restore(TaskContext previous) {
        CURRENT.set(previous);
    }
}
