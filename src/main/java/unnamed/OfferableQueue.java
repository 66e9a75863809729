/*
 * Declares a queue that takes values through offer, which returns a boolean.
 */
package unnamed;

public interface OfferableQueue<T> {
    boolean offer(T value);
}
