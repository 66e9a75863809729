package unnamed;

/**
 * A handle on a task handed to run later (DelayedTask). TaskHandle, of the same name in the
 * files, is another thing: the listener node of a future.
 */
public interface TaskHandle2 {
}
