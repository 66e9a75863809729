package unnamed;

/** A worker of a scheduler: runs tasks in order, and stops running them once disposed. */
public abstract class il6 implements am6 {
    /** Schedules a task to run without delay. */
    public abstract am6 a(Runnable task);
}
