/*
 * Adapts a source into a Single that subscribes through a ResumeSingleObserver, handing it the
 * downstream observer and the function that turns an error into a replacement source.
 */
package unnamed;

public final class OnErrorResumeObservable<T> extends Single<T> {
   public final Subscribable<? extends T> source;
   public final ThrowingFunction<? super Throwable, ? extends Subscribable<? extends T>> resumeFactory;

   public OnErrorResumeObservable(Subscribable<? extends T> source, ThrowingFunction<? super Throwable, ? extends Subscribable<? extends T>> resumeFactory) {
      this.source = source;
      this.resumeFactory = resumeFactory;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      this.source.subscribe(new ResumeSingleObserver<>(observer, this.resumeFactory));
   }
}
