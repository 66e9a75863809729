/*
 * Passes at most the given number of items downstream, then completes and disposes upstream. done
 * makes sure downstream gets at most one terminal event.
 */
package unnamed;

public final class TakeSubscriber2<T> implements Disposable, Observer3<T> {

  public final Observer3<? super T> downstream;
  public Disposable upstream;
  public long remaining;
  public boolean done;

  public TakeSubscriber2(Observer3<? super T> actual, long limit) {
    this.downstream = actual;
    this.remaining = limit;
  }

  @Override
  public final void onSubscribe(Disposable s) {
    if (DisposableHelper.validate(this.upstream, s)) {
      this.upstream = s;
      // A limit of 0 disposes upstream at once and completes downstream through
      // EmptySubscriptions, without passing this as its subscription.
      if (remaining == 0) {
        done = true;
        s.dispose();
        EmptySubscriptions.complete(downstream);
      } else {
        downstream.onSubscribe(this);
      }
    }
  }

  @Override
  public final void onNext(T t) {
    if (done) {
      return;
    }
    // remaining is decremented before the check, so once it passes 0 every later item is dropped.
    // With limit 2, the second item sets stop and completes the stream.
    long r = remaining;
    remaining = r - 1;
    if (r > 0) {
      boolean stop = remaining == 0;

      downstream.onNext(t);

      if (stop) {
        onComplete();
      }
    }
  }

  @Override
  public final void onError(Throwable t) {
    // An error after termination goes to Preconditions2.onError instead of downstream.
    if (done) {
      Preconditions2.onError(t);
    } else {
      done = true;
      upstream.dispose();
      downstream.onError(t);
    }
  }

  @Override
  public final void onComplete() {
    if (!done) {
      done = true;
      upstream.dispose();
      downstream.onComplete();
    }
  }

  /**
   * Disposing reaches upstream only; done is left unchanged.
   */
  @Override
  public final void dispose() {
    upstream.dispose();
  }

  @Override
  public final boolean isDisposed() {
    return upstream.isDisposed();
  }

}
