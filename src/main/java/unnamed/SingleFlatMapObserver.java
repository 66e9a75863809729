package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver<T, R> extends AtomicReference<Disposable> implements Disposable, ResultObserver3<T> {
   public final SingleObserver<? super R> downstream;
   public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;

   @Override
   public final void onSuccess(T value) {
      Subscribable next;
      try {
         next = Preconditions3.checkNotNull(this.mapper.apply(value), "The mapper returned a null SingleSource");
      } catch (Throwable error) {
         Preconditions2.throwIfFatal(error);
         this.onError(error);
         return;
      }

      if (!this.isDisposed()) {
         next.subscribe(new ObserverWrapper<>(this, this.downstream));
      }
   }

   @Override
   public final void onError(Throwable e) {
      this.downstream.onError(e);
   }

   @Override
   public final void onComplete() {
      this.downstream.onError(new NoSuchElementException());
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose((AtomicReference) this);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed(this.get());
   }

   @Override
   public final void onSubscribe(Disposable d) {
      if (DisposableHelper.setOnce(this, d)) {
         this.downstream.onSubscribe(this);
      }
   }

   public SingleFlatMapObserver(SingleObserver<? super R> downstream, ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
   }
}
