/*
 * Marker interface that extends Disposer and declares no members of its own.
 */
package unnamed;

public interface CompletionCallback extends Disposer {
}
