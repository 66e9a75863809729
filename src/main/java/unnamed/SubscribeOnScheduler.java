/*
 * Maybe operator that subscribes to its source on the given scheduler.
 */
package unnamed;

public final class SubscribeOnScheduler<T> extends MaybeSource<T, T> {
   public final Scheduler scheduler;

   @Override
   public final void subscribeActual(ResultObserver3<? super T> observer) {
      SerialObserver serialObserver = new SerialObserver<>(observer);
      // Downstream receives the disposable before scheduling happens, so it can cancel the pending
      // subscribe task.
      observer.onSubscribe(serialObserver);
      // The handle of the scheduled task goes into the observer's serial slot, which ties disposal
      // to it.
      DisposableHelper.replace(serialObserver.serial, this.scheduler.schedule(new SubscribeTask(serialObserver, super.source)));
   }

   public SubscribeOnScheduler(MaybeSourceBase<T> source, Scheduler scheduler) {
      super(source);
      this.scheduler = scheduler;
   }
}
