/*
 * Abstract base whose subclasses deliver values by implementing subscribeActual for a given
 * subscriber.
 */
package unnamed;

public abstract class BasePublisher<T> {
    public abstract void subscribeActual(Subscriber<? super T> subscriber);
}
