/*
 * Wraps a subscription so that caller hooks run on subscribe, request and cancel before the real
 * calls pass through. Signals are forwarded to the downstream subscriber. The subscription field
 * doubles as state: once it holds CANCELLED, later error and completion signals are no longer
 * delivered downstream. Hook failures are reported rather than propagated, unless throwIfFatal
 * rethrows them.
 */
package unnamed;

public final class SafeSubscriber2<T> implements Subscription2, Consumer2<T> {
   public final FlowSubscriber<? super T> subscriber;
   public final ValueConsumer2<? super Subscription2> onSubscribe;
   public final Task onCancel;
   public Subscription2 subscription;
   public final LongConsumer2 onRequest;

   public SafeSubscriber2(FlowSubscriber<? super T> subscriber, ValueConsumer2<? super Subscription2> onSubscribe, LongConsumer2 onRequest, Task onCancel) {

      this.subscriber = subscriber;
      this.onSubscribe = onSubscribe;
      this.onCancel = onCancel;
      this.onRequest = onRequest;
   }

   @Override
   public final void request(long n) {
      try {
         this.onRequest.accept(n);
      } catch (Throwable e) {
         Preconditions2.throwIfFatal(e);
         Preconditions2.reportError(e);
      }

      // Upstream still receives the request even when the request hook fails.
      this.subscription.request(n);
   }

   @Override
   public final void onSubscribe(Subscription2 s) {
      try {
         // If the subscribe hook fails, upstream is cancelled and marked CANCELLED, and the error
         // goes to the downstream subscriber, which never receives onSubscribe from this wrapper.
         this.onSubscribe.accept(s);
      } catch (Throwable e) {
         Preconditions2.throwIfFatal(e);
         s.cancel();
         this.subscription = SubscriptionStates.CANCELLED;
         ErrorHelper.error(e, this.subscriber);
         return;
      }

      // The subscription is stored and downstream notified only when validate accepts the new one.
      if (SubscriptionStates.validate(this.subscription, s)) {
         this.subscription = s;
         this.subscriber.onSubscribe(this);
      }
   }

   @Override
   public final void onError(Throwable e) {
      // After cancellation the error is not delivered downstream but reported globally, so it is
      // not lost.
      if (this.subscription != SubscriptionStates.CANCELLED) {
         this.subscriber.onError(e);
      } else {
         Preconditions2.reportError(e);
      }
   }

   @Override
   public final void onComplete() {
      if (this.subscription != SubscriptionStates.CANCELLED) {
         this.subscriber.onComplete();
      }
   }

   @Override
   public final void onNext(T value) {
      // Values pass through unconditionally, with no cancelled check.
      this.subscriber.onNext(value);
   }

   @Override
   public final void cancel() {
      Subscription2 current = this.subscription;
      SubscriptionStates cancelled = SubscriptionStates.CANCELLED;
      // The CANCELLED sentinel makes cancel idempotent: the hook and upstream cancel run at most
      // once.
      if (current != cancelled) {
         this.subscription = cancelled;

         try {
            this.onCancel.run();
         } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            Preconditions2.reportError(e);
         }

         // Upstream is cancelled after the hook, even if the hook threw.
         current.cancel();
      }

   }
}
