package unnamed;

/** A task that a scheduler runs. */
public interface SchedulerRunnable {
}
