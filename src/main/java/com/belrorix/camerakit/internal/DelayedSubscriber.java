/*
 * Sits between an upstream source and a downstream observer and re-emits each signal on a
 * SchedulerWorker after a fixed delay. onSubscribe must come first, because request and cancel
 * forward to the upstream handle it stores. Items and completion always wait timeout in timeUnit.
 * Errors wait the same time only when delayError is set; otherwise they are scheduled with zero
 * delay.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscriber implements FlowableEventObserver, RequestHandle {
   public final EventObserver2 downstream;
   public final long timeout;
   public final TimeUnit timeUnit;
   /**
    * Stays null until a handle passes validation in onSubscribe.
    */
   public RequestHandle upstream;
   public final boolean delayError;
   public final SchedulerWorker scheduler;

   public DelayedSubscriber(EventObserver2 downstream, long timeout, TimeUnit timeUnit, SchedulerWorker scheduler, boolean delayError) {
      this.downstream = downstream;
      this.timeout = timeout;
      this.timeUnit = timeUnit;
      this.scheduler = scheduler;
      this.delayError = delayError;
   }

   @Override
   public final void request(long count) {
      this.upstream.request(count);
   }

   @Override
   public final void onSubscribe(RequestHandle handle) {
      // Only a handle accepted by RequestHandles.validate is stored. Downstream then receives this
      // object, so its request and cancel calls come back through here.
      if(RequestHandles.validate(this.upstream, handle)) {
         this.upstream = handle;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void cancel() {
      // Cancels upstream demand and then disposes the worker that the delayed tasks were scheduled
      // on.
      this.upstream.cancel();
      this.scheduler.dispose();
   }

   @Override
   public final void onNext(Object value) {
      this.scheduler.schedule(new DelayedNextTask(this, value), this.timeout, this.timeUnit);
   }

   @Override
   public final void onComplete() {
      this.scheduler.schedule(new DelayedCompleteTask(this), this.timeout, this.timeUnit);
   }

   @Override
   public final void onError(Throwable error) {
      // With a timeout of 2 seconds and delayError false, an error that arrives one second after
      // an item is scheduled at once instead of after 2 seconds. It can therefore run before that
      // item's pending task.
      this.scheduler.schedule(new DelayedErrorTask(this, error), this.delayError?this.timeout:0L, this.timeUnit);
   }
}
