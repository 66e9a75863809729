/*
 * Operator that subscribes to its upstream publisher by wrapping each downstream observer in a
 * TakeWhileSubscriber holding the stored predicate.
 */
package unnamed;

public final class FilteredObservable<T> extends UpstreamObservable<T, T> {
   public final Filter<? super T> predicate;

   public FilteredObservable(Publisher<T> publisher, Filter<? super T> predicate) {
      super(publisher);
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(Observer3<? super T> observer) {
      // A new wrapper is created for every subscription, so subscribers share no state.
      this.source.subscribe(new TakeWhileSubscriber<>(observer, this.predicate));
   }
}
