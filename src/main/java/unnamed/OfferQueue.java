/*
 * A one-method queue contract: offer hands over an element and returns a boolean.
 */
package unnamed;

public interface OfferQueue<T> {
    boolean offer(T e);
}
