package unnamed;

/**
 * Adds no members of its own; it only types image sinks as Disposer.
 */
public interface ImageSink extends Disposer {
}
