/*
 * Declares draining and removal of one AtomicSubscription, without default bodies.
 */
package unnamed;

public interface SimpleQueue<T> {
    void drain();
    void remove(AtomicSubscription<T> p0);
}
