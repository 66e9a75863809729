/*
 * A MaybeObserver that applies mapper to the success value and passes the result downstream.
 * Errors and completion pass through unchanged. It acts as the downstream's Disposable, so
 * disposing it disposes the upstream.
 */
package unnamed;

public final class MapObserver<T, R> implements Disposable, MaybeObserver<T> {
   public Disposable upstream;
   public final MaybeObserver<? super R> downstream;
   public final Function<? super T, ? extends R> mapper;

   public MapObserver(MaybeObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // Only the first upstream is kept, and a later one fails validate.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void onSuccess(T value) {
      Object mapped;
      try {
         // An exception from mapper or a null result becomes an error sent downstream, after
         // throwIfFatal has checked it.
         mapped = ObjectHelper.requireNonNull(this.mapper.apply(value), "The mapper returned a null item");
      } catch (Throwable error) {
         Preconditions2.throwIfFatal(error);
         this.downstream.onError(error);
         return;
      }
      this.downstream.onSuccess((R) mapped);
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void dispose() {
      Disposable current = this.upstream;
      // upstream is set to DISPOSED before the old one is disposed, so isDisposed reports true
      // afterwards.
      this.upstream = DisposableHelper.DISPOSED;
      current.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
