package unnamed;

/**
 * The result of a lens operation.
 */
public interface LensResult {
}
