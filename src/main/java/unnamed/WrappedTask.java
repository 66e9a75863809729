package unnamed;

/** Marks a task that wraps the runnable a scheduler was given. */
public interface WrappedTask {
}
