package unnamed;

/** Thrown when a stream's header is not one of a format this reader supports. */
public class UnsupportedStreamException extends SourceIOException {
}
