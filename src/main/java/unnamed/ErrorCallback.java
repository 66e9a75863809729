package unnamed;

/**
 * Callback type that extends Disposer and adds no members.
 */
public interface ErrorCallback extends Disposer {
}
