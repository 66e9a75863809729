/*
 * Subtype of LazySource that adds no members of its own.
 */
package unnamed;

public interface ScopedSource<T> extends LazySource<T> {
}
