/*
 * Sits between an upstream subscription and a downstream subscriber and passes every signal
 * straight through, with one exception. The first nonzero request first emits
 * latestValueHolder.value, when that value is non-null and the subscriber is not cancelled, and
 * then asks upstream for one item fewer.
 */
package unnamed;

public final class LatestValueSubscriber<T> implements ReactiveStreamsSubscriber<T>, ReactiveSubscription {
   public final ReactiveStreamsSubscriber<? super T> downstream;
   public final LatestValueObserver<T> latestValueHolder;
   public ReactiveSubscription upstream;
   public volatile boolean cancelled;
   public boolean firstRequest;

   public LatestValueSubscriber(ReactiveStreamsSubscriber<? super T> downstream, LatestValueObserver<T> latestValueHolder) {
      this.downstream = downstream;
      this.latestValueHolder = latestValueHolder;
      this.firstRequest = true;
   }

   @Override
   public void a(long n) {
      // A zero request is ignored and does not use up the one-time replay.
      if (n == 0L) {
         return;
      }
      // The first request replays the latest known value before asking upstream.
      if (this.firstRequest) {
         this.firstRequest = false;
         T value = this.latestValueHolder.value;
         if (value != null && !this.cancelled) {
            this.downstream.b(value);
            // Long.MAX_VALUE means unbounded and is not reduced. Example: a request of 5 with a
            // cached value emits it and asks upstream for 4, while a request of 1 is fully met by
            // the replay and asks upstream for nothing.
            if (n != Long.MAX_VALUE) {
               n -= 1L;
               if (n == 0L) {
                  return;
               }
            }
         }
      }

      this.upstream.a(n);
   }

   @Override
   public void a(ReactiveSubscription upstream) {
      this.upstream = upstream;
      // upstream is stored before downstream.a(this), because downstream may request at once, and
      // a(long) uses upstream.
      this.downstream.a(this);
   }

   @Override
   public void a(Throwable t) {
      this.downstream.a(t);
   }

   @Override
   public void b() {
      this.downstream.b();
   }

   @Override
   public void b(T value) {
      this.downstream.b(value);
   }

   @Override
   public void cancel() {
      this.cancelled = true;
      this.upstream.cancel();
   }
}
