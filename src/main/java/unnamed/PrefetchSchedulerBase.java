package unnamed;

/** Base of the prefetch schedulers. */
public abstract class PrefetchSchedulerBase {
}
