/*
 * Combines each item of the primary stream with the latest value of a second stream and sends the
 * combined result downstream. That second value is kept in this object's own AtomicReference
 * value. The two streams' disposables are held separately, so termination or a combiner failure
 * can dispose them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestObserver<T, U, R> extends AtomicReference<U> implements Disposable, Observer3<T> {

  public final Observer3<? super R> downstream;
  public final AtomicReference<Disposable> firstDisposable = new AtomicReference<>();
  public final AtomicReference<Disposable> secondDisposable = new AtomicReference<>();
  public final BiFunction<? super T, ? super U, ? extends R> combiner;

  public CombineLatestObserver(
      Observer3<? super R> downstream,
      BiFunction<? super T, ? super U, ? extends R> combiner) {
    this.downstream = downstream;
    this.combiner = combiner;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    DisposableHelper.replace(firstDisposable, disposable);
  }

  @Override
  public void onError(Throwable throwable) {
    DisposableHelper.dispose(secondDisposable);
    downstream.onError(throwable);
  }

  @Override
  public void onComplete() {
    DisposableHelper.dispose(secondDisposable);
    downstream.onComplete();
  }

  @Override
  public void onNext(T t) {
    // Until a second value has been stored the reference is null, and a primary item arriving then
    // is dropped without emitting anything.
    final U value = get();
    if (value != null) {
      final R result;
      try {
        result = Preconditions3.checkNotNull(
            combiner.apply(t, value), "The combiner returned a null value");
      } catch (Throwable e) {
        // Fatal errors are rethrown here. Any other failure disposes both sides before it is
        // reported, so no further items reach downstream after the error.
        Preconditions2.throwIfFatal(e);
        dispose();
        downstream.onError(e);
        return;
      }
      downstream.onNext(result);
    }
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(firstDisposable);
    DisposableHelper.dispose(secondDisposable);
  }

  @Override
  public boolean isDisposed() {
    // Only the first stream's reference decides whether this observer reports itself as disposed.
    return DisposableHelper.isDisposed(firstDisposable.get());
  }
}
