/*
 * Subscribing wraps the subscriber in a LatestValueSubscriber that carries the stored
 * LatestValueObserver, and subscribes that wrapper to the source.
 */
package unnamed;

public final class MappedObservable<T> extends qk6<T> {
   public final qk6<T> source;
   public final LatestValueObserver<T> mapper;

   public MappedObservable(qk6<T> source, LatestValueObserver<T> mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final void b(fq7<? super T> subscriber) {
      this.source.a(new LatestValueSubscriber(subscriber, this.mapper));
   }
}
