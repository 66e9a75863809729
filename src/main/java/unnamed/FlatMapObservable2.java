/*
 * A Flowable that maps each source item to a MaybeSource. It subscribes the source with a
 * FlatMapMaybeSubscriber built from the subscriber and the mapper.
 */
package unnamed;

public final class FlatMapObservable2<T, R> extends Flowable<R> {
   public final Flowable<T> source;
   public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;
   public final boolean delayErrors;

   public FlatMapObservable2(Flowable<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
      this.source = source;
      this.mapper = mapper;
      // delayErrors is always false from this constructor.
      this.delayErrors = false;
   }

   @Override
   public final void subscribeActual(Subscriber<? super R> subscriber) {
      this.source.a(new FlatMapMaybeSubscriber(subscriber, this.mapper, this.delayErrors));
   }
}
