/*
 * Single-value source that subscribes the stored completable upstream, passing it a wrapper that
 * holds both the downstream observer and the main source.
 */
package unnamed;

public final class ObservableSource<T> extends LensNvResult<T> {
   public final Subscribable<T> source;
   public final CompletableSource upstream;

   public ObservableSource(Subscribable<T> source, CompletableSource upstream) {
      this.source = source;
      this.upstream = upstream;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      CompletableSource upstream = this.upstream;
      // The main source is not subscribed here. It is only handed to the wrapper, which is created
      // anew for each subscriber.
      AtomicDisposableObserver3 wrapper = new AtomicDisposableObserver3<>(observer, this.source);
      upstream.subscribe(wrapper);
   }

}
