package unnamed;

/**
 * Adds no members, so implementing Disposer alone satisfies it.
 */
public interface StateObserver extends Disposer {
    // marker interface
}
