package unnamed;

/** Base of the profiling events. */
public abstract class ProfilingEvent {
}
