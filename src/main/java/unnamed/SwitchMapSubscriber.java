/*
 * Bridges a single-value source to a mapped publisher. When the single succeeds, the mapper turns
 * its value into a Publisher2, which this object subscribes to before relaying its items, error or
 * completion downstream. Requests made before the inner subscription exists are accumulated in
 * this object's own AtomicLong value. They are passed on when accept receives that subscription.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber<S, T> extends AtomicLong implements Subscription2, SingleObserver<S>, Consumer2<T> {

  public final Subscriber<? super T> downstream;
  public final ThrowingFunction<? super S, ? extends Publisher2<? extends T>>
      mapper;
  public final AtomicReference<Subscription2> innerSubscription;
  public Disposable upstream;

  public SwitchMapSubscriber(
      Subscriber<? super T> downstream,
      ThrowingFunction<? super S, ? extends Publisher2<? extends T>>
          mapper) {

    this.downstream = downstream;
    this.mapper = mapper;
    this.innerSubscription = new AtomicReference<>();
  }

  @Override
  public void request(long n) {
    SubscriptionHelper.deferredRequest(innerSubscription, this, n);
  }

  @Override
  public void onSubscribe(Disposable d) {
    upstream = d;
    // Downstream gets this object as its subscription as soon as the single source subscribes,
    // before any inner publisher exists.
    downstream.onSubscribe(this);
  }

  @Override
  public void onSuccess(S t) {
    Publisher2<? extends T> p;
    try {
      // A null publisher or a mapper exception is reported downstream as an error; fatal errors
      // are rethrown instead.
      p = Preconditions3.checkNotNull(mapper.apply(t),
          "the mapper returned a null Publisher");
    } catch (Throwable ex) {
      Preconditions2.throwIfFatal(ex);
      downstream.onError(ex);
      return;
    }
    p.subscribe(this);
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }

  @Override
  public void onNext(T t) {
    downstream.onNext(t);
  }

  @Override
  public void accept(Subscription2 s) {
    SubscriptionHelper.deferredSetOnce(innerSubscription, this, s);
  }

  @Override
  public void cancel() {
    // Cancelling disposes the single source and also cancels the inner subscription, if one has
    // been set.
    upstream.dispose();
    SubscriptionHelper.cancel(innerSubscription);
  }
}
