package unnamed;

/** The trace markers in use. */
public final class TraceMarkers {
    /** The marker that records nothing. */
    public static final TraceMarker DEFAULT = new TraceMarker() {
    };

    private TraceMarkers() {
    }
}
