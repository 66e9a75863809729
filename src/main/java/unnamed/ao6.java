/*
 * A generic interface whose one method, offer, takes a value and answers a boolean.
 */
package unnamed;

public interface ao6<T> {
    boolean offer(T value);
}
