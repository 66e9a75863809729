package unnamed;

/** Marks a section of work in a trace. */
public interface TraceMarker {
}
