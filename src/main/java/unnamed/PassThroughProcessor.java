/*
 * Forwards every subscription to the upstream source and only wraps each observer in a new
 * SerializingObserver.
 */
package unnamed;

public final class PassThroughProcessor<T> extends UpstreamObservable<T, T> {
   @Override
   public final void subscribeActual(Observer3<? super T> observer) {
      this.source.subscribe(new SerializingObserver<>(observer));
   }

   public PassThroughProcessor(Observable2<T> source) {
      super(source);
   }
}
