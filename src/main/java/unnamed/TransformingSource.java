/*
 * Maybe2 that subscribes to source with a FilterObserver4 built around the subscriber and
 * transform, so each subscriber gets its own filtering observer.
 */
package unnamed;

public final class TransformingSource<T> extends Maybe2<T> {
	public final Subscribable<T> source;
	public final Filter<? super T> transform;

   @Override
   public final void subscribeActual(ResultObserver3<? super T> s) {
      this.source.subscribe(new FilterObserver4<>(s, this.transform));
   }

   public TransformingSource(Subscribable<T> source, Filter<? super T> transform) {
      this.source = source;
      this.transform = transform;
   }
}
