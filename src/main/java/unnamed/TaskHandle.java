package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds a task, its executor and a link to another handle.
 */
public final class TaskHandle {

    public final Runnable task = null;
    public final Executor executor = null;
    public TaskHandle parent;

    private TaskHandle() {
        // Prevent outside instantiation
    }

    public static final TaskHandle EMPTY = new TaskHandle();
}
