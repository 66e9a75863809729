/*
 * Wraps a backpressured source so that each subscriber is attached to it through a
 * LatestValueSubscriber built with the given mapper.
 */
package unnamed;

public final class MappedObservable<T> extends BackpressuredSource<T> {
   public final BackpressuredSource<T> source;
   public final LatestValueObserver<T> mapper;

   public MappedObservable(BackpressuredSource<T> source, LatestValueObserver<T> mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final void b(ReactiveStreamsSubscriber<? super T> subscriber) {
      // Each subscription creates a new LatestValueSubscriber, while the same mapper object is
      // shared by all of them.
      this.source.a(new LatestValueSubscriber(subscriber, this.mapper));
   }
}
