/*
 * Declares a subscriber whose onSubscribe receives a Subscription2 handle.
 */
package unnamed;

public interface Consumer2<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription2 subscription);
}
