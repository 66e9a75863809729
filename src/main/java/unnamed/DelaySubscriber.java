/*
 * Observer that re-emits each upstream signal on a scheduler worker after a fixed delay. onNext
 * and onComplete are always scheduled with the delay. onError is delayed only when delayError is
 * set and is otherwise scheduled at zero delay. The completion and error tasks dispose the worker
 * after signalling downstream. Disposing this observer cancels upstream and the worker, and
 * isDisposed reports the worker's state.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelaySubscriber<T> implements Disposable, Observer3<T> {

  public final Observer3<? super T> downstream;
  public final long delay;
  public final TimeUnit unit;
  public final Worker scheduler;
  public final boolean delayError;
  public Disposable upstream;

  /**
   * Runs on the worker to deliver one stored item downstream.
   */
  public final class NextTask implements Runnable {
    public final T item;

    public NextTask(T t) {
      this.item = t;
    }

    @Override
    public final void run() {
      downstream.onNext(item);
    }
  }

  public final class CompleteTask implements Runnable {
    @Override
    public final void run() {
      try {
        downstream.onComplete();
      } finally {
        scheduler.dispose();
      }
    }
  }

  public final class ErrorTask implements Runnable {
    public final Throwable error;

    public ErrorTask(Throwable th) {
      this.error = th;
    }

    @Override
    public final void run() {
      try {
        downstream.onError(error);
      } finally {
        scheduler.dispose();
      }
    }
  }

  public DelaySubscriber(Observer3<? super T> observer, long j, TimeUnit timeUnit, Worker worker, boolean z) {
    this.downstream = observer;
    this.delay = j;
    this.unit = timeUnit;
    this.scheduler = worker;
    this.delayError = z;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onError(Throwable th) {
    // With delayError false the error is scheduled at 0 delay, so it can reach downstream before
    // items that are still waiting out their delay.
    this.scheduler.schedule(new ErrorTask(th), this.delayError ? this.delay : 0L, this.unit);
  }

  @Override
  public final void onComplete() {
    this.scheduler.schedule(new CompleteTask(), this.delay, this.unit);
  }

  @Override
  public final void onNext(T t) {
    this.scheduler.schedule(new NextTask(t), this.delay, this.unit);
  }

  @Override
  public final void dispose() {
    this.upstream.dispose();
    this.scheduler.dispose();
  }

  @Override
  public final boolean isDisposed() {
    // The state comes from the worker, so it also turns true after the completion or error task
    // disposes the worker.
    return this.scheduler.isDisposed();
  }
}
