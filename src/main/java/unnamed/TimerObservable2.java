/*
 * Source that signals a subscriber once after the configured delay. On each subscription it
 * creates a OnceRequestSubscription and gives it to the subscriber. It then schedules that
 * subscription on the scheduler after period in the given unit, and attaches the returned
 * scheduling handle to it through DisposableHelper.trySet.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerObservable2 extends AbstractObservable<Long> {

   public final long period;
   public final TimeUnit unit;
   public final Scheduler scheduler;

   public TimerObservable2(long period, TimeUnit unit, Scheduler scheduler) {
      this.period = period;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Subscriber<? super Long> subscriber) {
       OnceRequestSubscription subscription = new OnceRequestSubscription(subscriber);
       // The subscriber receives the subscription before anything is scheduled.
       subscriber.accept(subscription);
       DisposableHelper.trySet(subscription, scheduler.schedule(subscription, period, unit));
   }
}
