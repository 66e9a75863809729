package unnamed;

/** A worker of a scheduler: runs tasks in order, and stops running them once disposed. */
public abstract class RxSchedulerWorker implements DisposableResource {
    /** Schedules a task to run without delay. */
    public abstract DisposableResource a(Runnable task);
}
