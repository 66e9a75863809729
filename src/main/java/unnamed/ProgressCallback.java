package unnamed;

/**
 * Adds nothing to Disposer beyond giving progress callers a distinct type.
 */
public interface ProgressCallback extends Disposer {
}
