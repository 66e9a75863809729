/*
 * Maps the one success value of an upstream maybe source to a second maybe source and relays that
 * source's outcome downstream. The upstream handle lives in the upstream field, while the inner
 * source's handle is kept as this object's own atomic value, so dispose cancels both and
 * isDisposed reflects the inner stage. Completion or error of either stage goes straight to
 * downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlattenObserver<T, R> extends AtomicReference<Disposable> implements Disposable, ResultObserver3<T> {
   public Disposable upstream;
   public final ResultObserver3<? super R> downstream;
   public final ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper;

   public MaybeFlattenObserver(ResultObserver3<? super R> downstream, ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose((AtomicReference) this);
      this.upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed((Disposable) this.get());
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onSubscribe(Disposable upstream) {
      // Only when validate accepts the handle is it stored and this observer passed downstream, so
      // downstream cancels through dispose.
      if (DisposableHelper.validate(this.upstream, upstream)) {
         this.upstream = upstream;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void onSuccess(T value) {
      MaybeSourceBase source;
      // If the mapper throws, that error goes downstream and no inner source is subscribed.
      try {
         source = Preconditions3.checkNotNull(this.mapper.apply(value), "The mapper returned a null MaybeSource");
      } catch (Exception e) {
         Preconditions2.checkFatal(e);
         this.downstream.onError(e);
         return;
      }

      // If disposed while mapping, the mapped source is dropped without subscribing.
      if (!this.isDisposed()) {
         InnerObserver inner = new InnerObserver();
         ((MaybeSource2) source).subscribe(inner);
      }
   }

   public final class InnerObserver implements ResultObserver3<R> {
      @Override
      public final void onComplete() {
         MaybeFlattenObserver.this.downstream.onComplete();
      }

      @Override
      public final void onError(Throwable error) {
         MaybeFlattenObserver.this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // Storing the inner handle here lets dispose reach it and isDisposed report it.
         DisposableHelper.set(MaybeFlattenObserver.this, disposable);
      }

      @Override
      public final void onSuccess(R value) {
         MaybeFlattenObserver.this.downstream.onSuccess(value);
      }
   }
}
