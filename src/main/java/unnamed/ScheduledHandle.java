package unnamed;

/**
 * A task scheduled on a synchronization context.
 */
public interface ScheduledHandle extends Runnable {
}
