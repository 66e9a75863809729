/*
 * Bridges a single-result source to a downstream subscriber. A success value is emitted through
 * the base class, an error is passed straight on, and cancelling also disposes the upstream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UpstreamSubscriber<T> extends SingleItemSubscription2<T> implements SingleResultObserver<T> {
   public DisposableResource upstream;

   @Override
   public final void onSubscribe(DisposableResource disposable) {
      // Only a disposable that DisposableRefs.validate accepts is stored, and only then is the
      // downstream told of this subscription.
      if (DisposableRefs.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.actual.onSubscribe(this);
      }
   }

   @Override
   public final void cancel() {
      // The base state is cancelled first, then upstream is disposed; upstream is expected to have
      // been set by onSubscribe already.
      super.cancel();
      this.upstream.dispose();
   }

   @Override
   public final void onSuccess(T value) {
      this.emit(value);
   }

   @Override
   public final void onError(Throwable error) {
      this.actual.onError(error);
   }

   public UpstreamSubscriber(DownstreamSubscriber<? super T> actual) {
      super(actual);
   }
}
