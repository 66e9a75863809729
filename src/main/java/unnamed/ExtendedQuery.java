package unnamed;

/**
 * Marker interface extending Disposer with no members of its own.
 */
public interface ExtendedQuery extends Disposer {
}
