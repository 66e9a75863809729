package unnamed;

/**
 * Adds no members, so implementing Disposer alone satisfies it.
 */
public interface ScopedHandle extends Disposer {
    // marker interface
}
