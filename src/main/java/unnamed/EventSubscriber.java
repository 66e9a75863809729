/*
 * Receives a stream's subscription, then its items, then completion or an error.
 */
package unnamed;

public interface EventSubscriber<T> {
   void onComplete();

   void onError(Throwable error);

   void onNext(T value);

   void onSubscribe(RequestSubscription<T> subscription);
}
