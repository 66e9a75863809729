/*
 * Chains a single-value source into a second subscribable produced by a mapper, and passes the
 * second result to the downstream observer. This object is the downstream's disposable, and it
 * holds the upstream disposable as its atomic reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver2<T, R> extends AtomicReference<Disposable> implements Disposable, SingleObserver<T> {

  public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;

  public final SingleObserver<? super R> downstream;

  public SingleFlatMapObserver2(SingleObserver<? super R> actual,
      ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
    this.downstream = actual;
    this.mapper = mapper;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // setOnce keeps only the first upstream disposable, so a repeated onSubscribe never hands the
    // downstream a second handle.
    if (DisposableHelper.setOnce(this, d)) {

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onSuccess(T value) {
    Subscribable<? extends R> next;

    try {
      // A null from the mapper becomes an error through the catch below, like a thrown exception.
      next = Preconditions3.checkNotNull(mapper.apply(value), "The single returned by the mapper is null");
    } catch (Throwable e) {
      // Fatal throwables propagate; all others are delivered once to the downstream's onError.
      Preconditions2.throwIfFatal(e);
      downstream.onError(e);
      return;
    }

    // A dispose that arrives before the value skips the second subscription entirely.
    if (!isDisposed()) {
      next.subscribe(new ObserverWrapper<R>(this, downstream));
    }
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

}
