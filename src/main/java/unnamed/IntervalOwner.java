package unnamed;

/** Owns periodic work: its intervals tick on {@link #schedulers}. */
public abstract class IntervalOwner {
    public IntervalSchedulers schedulers;
}
