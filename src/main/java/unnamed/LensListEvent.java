package unnamed;

/**
 * An event of the lens list.
 */
public interface LensListEvent {
}
