/*
 * Declares one method, offer, which takes a value and returns a boolean.
 */
package unnamed;

public interface zn6<T> {
    boolean offer(T value);
}
