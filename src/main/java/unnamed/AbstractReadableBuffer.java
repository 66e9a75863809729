package unnamed;

/**
 * Base of readable buffers.
 */
public abstract class AbstractReadableBuffer implements ReadableBuffer {
}
