package unnamed;

/**
 * A track sink that keeps nothing: readers that only parse a stream's metadata write to it.
 */
public final class EmptyOutput implements TrackSink {
}
