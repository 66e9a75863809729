package unnamed;

/** Gives the scheduler that an owner's intervals tick on. */
public interface IntervalSchedulers {
    Scheduler scheduler();
}
