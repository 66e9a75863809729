/*
 * Adapts a Maybe-style source to a single-value observer. A value or an error passes straight
 * through. Completion without a value emits the default item, or a NoSuchElementException when no
 * default was given.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MaybeDefaultObserver<T> implements Disposable, ResultObserver3<T> {
   public Disposable upstream;
   public final SingleObserver<? super T> downstream;
   public final T defaultItem;

   @Override
   public final void onSubscribe(Disposable upstream) {
      // validate rejects a second subscription, so upstream is set once before downstream receives
      // this observer.
      if (DisposableHelper.validate(this.upstream, upstream)) {
         this.upstream = upstream;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void onSuccess(T value) {
      // Each terminal signal swaps upstream for the DISPOSED marker before notifying downstream.
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onSuccess(value);
   }

   @Override
   public final void onError(Throwable e) {
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onError(e);
   }

   @Override
   public final void onComplete() {
      this.upstream = DisposableHelper.DISPOSED;
      T defaultItem = this.defaultItem;
      if (defaultItem != null) {
         this.downstream.onSuccess(defaultItem);
         return;
      }
      this.downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
   }

   @Override
   public final void dispose() {
      // Requires onSubscribe to have run, because upstream starts out null.
      this.upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public MaybeDefaultObserver(SingleObserver<? super T> downstream, T defaultItem) {
      this.downstream = downstream;
      this.defaultItem = defaultItem;
   }
}
