/*
 * Wraps a source so that every error passes through errorHandler before it reaches the subscriber,
 * while onSubscribe and values pass straight through. A single-value success is delivered as
 * onNext, so the same observer can also serve sources that emit a single result.
 */
package unnamed;

public final class ErrorConsumingObservable<T> extends Observable<T> {

  public final Subscribable<T> source;
  public final ValueConsumer2<? super Throwable> errorHandler;

  public ErrorConsumingObservable(
      Subscribable<T> source,
      ValueConsumer2<? super Throwable> errorHandler) {
    this.source = source;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void subscribeActual(ValueObserver<? super T> observer) {
    source.subscribe(new ErrorConsumingObserver(observer));
  }

  public final class ErrorConsumingObserver implements ValueObserver<T>, SingleObserver<T> {

    public final ValueObserver<? super T> downstream;

    public ErrorConsumingObserver(ValueObserver<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override
    public final void onNext(T value) {
      downstream.onNext(value);
    }

    @Override
    public final void onSuccess(T value) {
      onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
      try {
        errorHandler.accept(error);
      } catch (Throwable e) {
        Preconditions2.throwIfFatal(e);
        error = new CompositeException(error, e);
      }
      downstream.onError(error);
    }
  }
}
