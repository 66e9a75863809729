package unnamed;

/** A holder for {@link Scheduler} references. */
public abstract class SchedulerHolder {
  public static final Scheduler defaultScheduler = new TrampolineScheduler();
}
