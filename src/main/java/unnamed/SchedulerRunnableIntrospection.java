package unnamed;

/** A scheduled task that can tell what it wraps. */
public interface SchedulerRunnableIntrospection {
}
