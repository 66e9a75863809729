/*
 * Subscribes a single-value source from its run method, so the subscription happens on whichever
 * thread runs it; values and errors pass straight to the downstream. It keeps the upstream
 * disposable in the reference it extends and a second disposable in b, and dispose clears both.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOnObserver<T> extends AtomicReference<Disposable> implements Disposable, Runnable, SingleObserver<T> {
   public final SingleObserver<? super T> a;
   public final SingleSource<? extends T> c;
   public final ReplaceableDisposable b;

   public SingleSubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
      this.a = downstream;
      this.c = source;
      // Created empty here; dispose disposes it together with the upstream held in this reference.
      this.b = new ReplaceableDisposable();
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      DisposableHelper.b(this, disposable);
   }

   @Override
   public final void onSuccess(T value) {
      this.a.onSuccess(value);
   }

   @Override
   public final void onError(Throwable error) {
      this.a.onError(error);
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose((AtomicReference)this);
      this.b.f();
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed(this.get());
   }

   @Override
   public final void run() {
      // This object is passed as the observer, so the source's onSubscribe stores its disposable
      // in this reference and its signals reach the downstream.
      this.c.subscribe(this);
   }
}
