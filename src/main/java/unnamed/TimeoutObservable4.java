/*
 * Completable that starts a timer on the scheduler and subscribes its source at the same time. The
 * timer task and the source's subscriber both get the same once flag, DisposableSet and observer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutObservable4 extends CompletableSource {
   public final ObservableSource source;
   public final long timeout;
   public final TimeUnit unit;
   public final Scheduler scheduler;
   public final ObservableSource fallback;

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      DisposableSet set = new DisposableSet();
      // The observer gets the set as its handle before the timer is scheduled or the source is
      // subscribed.
      observer.onSubscribe((Disposable)set);
      AtomicBoolean once = new AtomicBoolean();
      // The timer's Disposable goes into the shared set, so disposing the set covers the pending
      // timer.
      set.add(this.scheduler.schedule((Runnable)(new TimeoutTask2(this, once, set, observer)), this.timeout, this.unit));
      ((CompletableSource)this.source).subscribe((CompletableObserver)(new OnceSubscriber(set, once, observer)));
   }

   public TimeoutObservable4(ObservableSource source, long timeout, TimeUnit unit, Scheduler scheduler) {
      this.source = source;
      this.timeout = timeout;
      this.unit = unit;
      this.scheduler = scheduler;
      // fallback is always null when built through this constructor.
      this.fallback = null;
   }
}
