/*
 * Arbiter-based subscriber that passes items downstream and, on each error, hands the error to
 * errorSink instead of downstream, requesting one more signal from upstream2. Completion cancels
 * upstream2 and completes downstream, and cancel reaches both the arbiter and upstream2.
 */
package unnamed;

public final class RequestCountingSubscriber extends SubscriptionArbiter implements Consumer2 {
   public final Subscription2 upstream2;
   public final SerializedFlow errorSink;
   /**
    * Counts the items delivered since the last error; it is cleared when those items are reported
    * to the arbiter.
    */
   public long requested2;
   public final Subscriber downstream;

   @Override
   public final void onNext(Object value) {
      ++this.requested2;
      this.downstream.onNext(value);
   }

   @Override
   public final void onError(Throwable error) {
      this.setSubscription(SignalValue.INSTANCE);
      long count = this.requested2;
      if (count != 0L) {
         this.requested2 = 0L;
         // Example: 3 items delivered before an error call produced(3), so the arbiter's
         // outstanding request shrinks by 3.
         this.produced(count);
      }

      // A single request to upstream2 allows one further signal for each error.
      this.upstream2.request(1L);
      this.errorSink.onNext(error);
   }

   @Override
   public final void cancel() {
      super.cancel();
      this.upstream2.cancel();
   }

   @Override
   public final void accept(Subscription2 subscription) {
      this.setSubscription(subscription);
   }

   @Override
   public final void onComplete() {
      this.upstream2.cancel();
      this.downstream.onComplete();
   }

   public RequestCountingSubscriber(Subscriber downstream, SerializedFlow errorSink, Subscription2 upstream) {
      this.downstream = downstream;
      this.errorSink = errorSink;
      this.upstream2 = upstream;
   }
}
