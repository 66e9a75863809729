/*
 * Wraps another cancelable call together with an executor. Cloning builds a new wrapper around a
 * clone of the wrapped call and keeps the same executor. Cancel and asPublisher pass straight
 * through to the wrapped call, and clone() goes through cloneCall so both clone paths follow one
 * rule.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackCall<T> implements CloneableCancelable<T> {
   public final Executor callbackExecutor;
   public final CloneableCancelable<T> delegate;

   public CallbackCall(Executor executor, CloneableCancelable<T> cloneableCancelable) {
      this.callbackExecutor = executor;
      this.delegate = cloneableCancelable;
   }

   @Override
   public final CloneableCancelable<T> cloneCall() {
      return new CallbackCall<>(this.callbackExecutor, this.delegate.cloneCall());
   }

   @Override
   public final Object clone() {
      return this.cloneCall();
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final Response2<T> asPublisher() {
      return this.delegate.asPublisher();
   }
}
