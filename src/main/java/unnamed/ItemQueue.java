/*
 * An empty generic interface with no members of its own.
 */
package unnamed;

public interface ItemQueue<T> {
}
