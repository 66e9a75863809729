/*
 * Inner subscriber of a switch-map parent. Each instance keeps the index it was created for and
 * acts on a signal only while that index equals parent.currentIndex, so only the newest inner
 * source feeds the parent. Items wait in a queue that the parent drains. That queue is the
 * upstream itself when fusion is accepted, or a LinkedBufferQueue created with prefetch. Errors
 * are collected into parent.errors, and stale or rejected errors go to Preconditions2.reportError.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T, R> extends AtomicReference<Subscription2> implements Consumer2<R> {
   public final SwitchMapParent<T, R> parent;
   public final long index;
   public final int prefetch;
   public volatile ProducerQueue<R> queue;
   public volatile boolean done;
   /**
    * Holds the mode returned by requestFusion, or 0 when no fusion took place; onNext queues
    * values itself only in mode 0.
    */
   public int fusionMode;

   public InnerSubscriber(SwitchMapParent<T, R> parent, long index, int prefetch) {
      this.parent = parent;
      this.index = index;
      this.prefetch = prefetch;
   }

   @Override
   public final void onSubscribe(Subscription2 subscription) {
      // setOnce refuses a second subscription, and in that case no queue is set up and nothing is
      // requested.
      if (SubscriptionUtils.setOnce(this, subscription)) {
         if (subscription instanceof FusedQueue) {
            FusedQueue<R> fused = (FusedQueue<R>) subscription;
            int mode = fused.requestFusion(7);
            // Mode 1: all values already sit in the fused queue, so done is set at once and the
            // parent drains without any request.
            if (mode == 1) {
               this.fusionMode = mode;
               this.queue = fused;
               this.done = true;
               this.parent.drain();
               return;
            }

            // Mode 2: the fused queue fills asynchronously, so prefetch items are still requested.
            if (mode == 2) {
               this.fusionMode = mode;
               this.queue = fused;
               subscription.request(this.prefetch);
               return;
            }
         }

         // No fusion: values arrive through onNext into this queue, and prefetch items are
         // requested to fill it.
         this.queue = new LinkedBufferQueue<>(this.prefetch);
         subscription.request(this.prefetch);
      }
   }

   @Override
   public final void onComplete() {
      SwitchMapParent<T, R> parent = this.parent;
      // A completion from an inner the parent has already switched away from is dropped.
      if (this.index == parent.currentIndex) {
         this.done = true;
         parent.drain();
      }
   }

   @Override
   public final void onError(Throwable error) {
      SwitchMapParent<T, R> parent = this.parent;
      if (this.index == parent.currentIndex && ExceptionHelper.addThrowable(parent.errors, error)) {
         // Without delayErrors, the first error cancels the outer upstream and ends the parent,
         // whose drain then hands the error downstream.
         if (!parent.delayErrors) {
            parent.upstream.cancel();
            parent.done = true;
         }

         this.done = true;
         parent.drain();
         return;
      }

      // Errors from a stale inner, or those addThrowable rejects, never reach downstream.
      Preconditions2.reportError(error);
   }

   @Override
   public final void onNext(R value) {
      SwitchMapParent<T, R> parent = this.parent;
      if (this.index == parent.currentIndex) {
         // In fused modes the queue is the upstream, so nothing is offered here; a failed offer in
         // mode 0 becomes an error through onError.
         if (this.fusionMode == 0 && !this.queue.offer(value)) {
            this.onError(new ConfigException("Queue full?!"));
            return;
         }

         parent.drain();
      }
   }
}
