/*
 * Emits only the item at a zero-based position of the upstream sequence to a Maybe observer.
 * onNext counts the items it skips, and at the chosen position it disposes upstream and succeeds.
 * If upstream ends first, the observer just completes. The done flag shuts out every later signal.
 */
package unnamed;

public final class ElementAtObserver<T> implements Disposable, Observer3<T> {
  public final MaybeObserver<? super T> downstream;
  public final long index;
  public Disposable upstream;
  public long count;
  public boolean done;

  @Override
  public final void onSubscribe(Disposable d) {
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d;
      this.downstream.onSubscribe(this);
    }

  }

  @Override
  public final void onError(Throwable e) {
    if (done) {
      // A late error cannot reach downstream any more, so it goes to the global reporter instead.
      CheckUtils.reportError(e);
    } else {
      done = true;
      this.downstream.onError(e);
    }

  }

  @Override
  public final void onComplete() {
    if (!done) {
      done = true;
      this.downstream.onComplete();
    }

  }

  @Override
  public final void onNext(T t) {
    if (!done) {
      long c = count;
      // With index 2 and items a, b, c the count goes 0, 1, 2, and the third item (c) is the one
      // delivered.
      if (c == index) {
        done = true;
        // Upstream is disposed before the success so that no more items are pulled once the result
        // is known.
        upstream.dispose();
        this.downstream.onSuccess(t);
      } else {
        count = c + 1;
      }
    }

  }

  @Override
  public final void dispose() {
    upstream.dispose();
  }

  @Override
  public final boolean isDisposed() {
    return upstream.isDisposed();
  }

  public ElementAtObserver(MaybeObserver<? super T> downstream, long index) {
    this.downstream = downstream;
    this.index = index;
  }
}
