/*
 * Holds one value: each subscriber receives a new JustSubscription carrying it, and call() returns
 * it directly without any subscription.
 */
package unnamed;

public final class JustObservable<T> extends BackpressuredSource<T> implements ScalarCallable<T> {
   public final T value;

   public JustObservable(T value) {
      this.value = value;
   }

   @Override
   public final void b(ReactiveStreamsSubscriber<? super T> subscriber) {
      subscriber.a(new JustSubscription(subscriber, this.value));
   }

   @Override
   public final T call() {
      return this.value;
   }
}
