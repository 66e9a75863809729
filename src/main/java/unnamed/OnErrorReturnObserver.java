/*
 * Observer that passes items and completion straight through but turns an upstream error into a
 * value from the fallback function, followed by completion. It is also the disposable handed
 * downstream, forwarding dispose and isDisposed to the upstream it stores in onSubscribe.
 */
package unnamed;

public final class OnErrorReturnObserver<T> implements Disposable, Observer3<T> {
   public final ThrowingFunction<? super Throwable, ? extends T> fallback;
   public final Observer3<? super T> downstream;
   public Disposable upstream;

   public OnErrorReturnObserver(Observer3<? super T> downstream, ThrowingFunction<? super Throwable, ? extends T> fallback) {
      this.downstream = downstream;
      this.fallback = fallback;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // The upstream is stored and announced downstream only when validate accepts it. Downstream
      // receives this wrapper, so its dispose calls pass through here.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void dispose() {
      // upstream is assigned in onSubscribe, so dispose and isDisposed may only be called after
      // it.
      this.upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public final void onNext(T object) {
      this.downstream.onNext(object);
   }

   @Override
   public final void onError(Throwable exception) {
      Object next;
      try {
         next = this.fallback.apply(exception);
      } catch (Throwable t) {
         // throwIfFatal handles fatal throwables. Any other failure of the fallback is reported
         // together with the original error.
         Preconditions2.throwIfFatal(t);
         this.downstream.onError(new CompositeException(exception, t));
         return;
      }

      // A null from the fallback becomes an error whose cause is the original exception, never an
      // item.
      if (next == null) {
         NullPointerException t2 = new NullPointerException("The supplied value is null");
         t2.initCause(exception);
         this.downstream.onError(t2);
      } else {
         // A successful fallback ends the stream with exactly one item and then completion, so
         // downstream never sees the error.
         this.downstream.onNext((T) next);
         this.downstream.onComplete();
      }
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }
}
