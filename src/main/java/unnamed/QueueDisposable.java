/*
 * Accepts one value through offer, whose boolean tells whether it was taken.
 */
package unnamed;

public interface QueueDisposable<T> {
    boolean offer(T value);
}
