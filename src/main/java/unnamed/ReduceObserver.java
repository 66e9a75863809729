/*
 * Folds each upstream item into a running value with the accumulator and forwards every
 * intermediate result downstream, with the first item passing through unchanged. The done flag
 * gates onNext, onError and onComplete, so nothing reaches downstream after a terminal signal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ReduceObserver<T> implements Disposable, Observer3<T> {

  public Disposable upstream;
  public final SingleObserver<? super T> downstream;
  public boolean done;
  public final BiFunction<T, T, T> accumulator;
  public T accumulated;

  public ReduceObserver(SingleObserver<? super T> downstream, BiFunction<T, T, T> accumulator) {
    this.downstream = downstream;
    this.accumulator = accumulator;
  }

  @Override public final void onSubscribe(Disposable upstream) {
    // The upstream is stored and downstream notified only when validate accepts it.
    if (DisposableHelper.validate(this.upstream, upstream)) {
      this.upstream = upstream;
      downstream.onSubscribe(this);
    }
  }

  @Override public final void onNext(T t) {
    if (done) {
      return;
    }
    SingleObserver<? super T> downstream = this.downstream;
    T accumulated = this.accumulated;
    // A null running value means no item has been seen yet, so the first item seeds it; with
    // addition, items 1, 2, 3 emit 1, 3, 6.
    if (accumulated == null) {
      this.accumulated = t;
      downstream.onNext(t);
    } else {
      T newAccumulated;
      try {
        newAccumulated =
            NullChecks.requireNonNull(accumulator.apply(accumulated, t),
                "The value returned by the accumulator is null");
      } catch (Throwable e) {
        Preconditions2.throwIfFatal(e);
        // Upstream is disposed before onError so no further items arrive, and the return skips
        // storing a value.
        upstream.dispose();
        onError(e);
        return;
      }
      this.accumulated = newAccumulated;
      downstream.onNext(newAccumulated);
    }
  }

  @Override public final void onError(Throwable e) {
    if (done) {
      // A later error after termination goes to Preconditions2.onError, not downstream.
      Preconditions2.onError(e);
    } else {
      done = true;
      downstream.onError(e);
    }
  }

  @Override public final void onComplete() {
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }

  @Override public final void dispose() {
    // Requires onSubscribe to have run first, because upstream is only set there.
    upstream.dispose();
  }

  @Override public final boolean isDisposed() {
    return upstream.isDisposed();
  }
}
