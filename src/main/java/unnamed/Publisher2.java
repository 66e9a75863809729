/*
 * Contract for a source that pushes items to a subscribing Subscriber.
 */
package unnamed;

public interface Publisher2<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
