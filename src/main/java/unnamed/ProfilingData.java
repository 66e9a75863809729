package unnamed;

/** The data of a lens profiling metrics event. */
public class ProfilingData {
}
