/*
 * Observer that passes onNext, onError and onComplete straight to downstream, but stores its
 * subscription in the shared AtomicReference through DisposableHelper.replace instead of
 * forwarding it. Downstream never receives an onSubscribe from this observer, so whoever holds
 * that reference controls disposal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UpstreamForwardingObserver<T> implements Observer3<T> {

  public final Observer3<? super T> downstream;
  public final AtomicReference<Disposable> upstream;

  public UpstreamForwardingObserver(Observer3<? super T> downstream,
      AtomicReference<Disposable> upstream) {
    this.downstream = downstream;
    this.upstream = upstream;
  }

  @Override public final void onSubscribe(Disposable disposable) {
    DisposableHelper.replace(upstream, disposable);
  }

  @Override public final void onNext(T t) {
    downstream.onNext(t);
  }

  @Override public final void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override public final void onComplete() {
    downstream.onComplete();
  }
}
