/*
 * Moves subscription to the source onto a worker of the given scheduler.
 */
package unnamed;

public final class ScheduledSubscribeOn<T> extends AbstractSourceOperator<T, T> {
   public final Scheduler scheduler;
   public final boolean delayError;

   public ScheduledSubscribeOn(ObservableSource<T> source, Scheduler scheduler, boolean delayError) {
      super(source);
      this.scheduler = scheduler;
      this.delayError = delayError;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> observer) {
      Worker worker = this.scheduler.createWorker();
      SubscribeOnSubscriber subscriber = new SubscribeOnSubscriber<>(observer, worker, this.source, this.delayError);
      // Downstream receives the subscriber before the worker runs it, so it can cancel even before
      // the source is subscribed. delayError is passed on unchanged.
      observer.onSubscribe(subscriber);
      worker.schedule(subscriber);
   }
}
