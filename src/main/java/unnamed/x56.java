package unnamed;

/**
 * Base of readable buffers.
 */
public abstract class x56 implements ae6 {
}
