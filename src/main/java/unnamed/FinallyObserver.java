/*
 * Sits between a single-value source and its observer, passing each signal and the disposal
 * straight through. After the downstream gets success or error, or after the upstream is disposed,
 * it runs a cleanup action at most once. The inherited integer serves as the once flag, so a
 * terminal signal racing a dispose still runs the action only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FinallyObserver<T> extends AtomicInteger implements Disposable, SingleObserver<T> {
   public final SingleObserver<? super T> downstream;
   public final Task finallyAction;
   public Disposable upstream;

   public FinallyObserver(SingleObserver<? super T> downstream, Task finallyAction) {
      this.downstream = downstream;
      this.finallyAction = finallyAction;
   }

   private void runFinallyOnce() {
      // Only the first caller moves the flag from 0 to 1; any later call does nothing.
      if (this.compareAndSet(0, 1)) {
         try {
            this.finallyAction.run();
         } catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            Preconditions2.reportError(error);
         }

      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onSuccess(T value) {
      this.downstream.onSuccess(value);
      this.runFinallyOnce();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
      this.runFinallyOnce();
   }

   @Override
   public final void dispose() {
      this.upstream.dispose();
      this.runFinallyOnce();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
