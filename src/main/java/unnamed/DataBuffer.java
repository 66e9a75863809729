package unnamed;

/**
 * Bytes handed to a sink.
 */
public interface DataBuffer {
}
