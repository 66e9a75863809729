package unnamed;

/** A task that a worker runs on a schedule (a periodic task's type). */
public interface ScheduledTask2 {
}
