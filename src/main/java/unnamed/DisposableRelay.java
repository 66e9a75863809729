/*
 * Passes success and error results straight to the wrapped observer. The upstream Disposable is
 * kept in this AtomicReference through DisposableHelper.setOnce and is not passed on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRelay<T> extends AtomicReference<Disposable> implements SingleObserver<T> {
  public final SingleObserver<? super T> actual;

  public DisposableRelay(SingleObserver<? super T> actual) {
    this.actual = actual;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    DisposableHelper.setOnce(this, disposable);
  }

  @Override
  public final void onSuccess(T value) {
    actual.onSuccess(value);
  }

  @Override
  public final void onError(Throwable error) {
    actual.onError(error);
  }
}
