package unnamed;

/**
 * The encoder a window surface feeds.
 */
public interface SurfaceEncoder {
}
