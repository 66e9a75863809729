/*
 * Operator that subscribes to its source on a given scheduler. The downstream observer receives
 * onSubscribe on the calling thread, and a task scheduled on the scheduler then subscribes the
 * source with the wrapping SubscribeObserver.
 */
package unnamed;

public final class SubscribeOnObservable3<T> extends UpstreamObservable<T, T> {

  public final Scheduler scheduler;

  public SubscribeOnObservable3(Publisher<T> source, Scheduler scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(Observer3<? super T> observer) {
    final SubscribeObserver<T> parent = new SubscribeObserver<>(observer);

    // onSubscribe is called first, so the observer holds a handle it can dispose before the
    // scheduled task runs.
    observer.onSubscribe(parent);
    final SubscribeOnObservable3.SubscribeTask task = new SubscribeTask(parent);
    final Disposable d = scheduler.scheduleDirect(task);

    // The scheduled task's disposable is stored in the parent, so disposing the parent can also
    // cancel the pending subscription.
    DisposableHelper.replace(parent, d);
  }

  public final class SubscribeTask implements Runnable {
    public final SubscribeObserver<T> observer;

    public SubscribeTask(SubscribeObserver<T> observer) {
      this.observer = observer;
    }

    @Override
    public void run() {
      source.subscribe(observer);
    }
  }
}
