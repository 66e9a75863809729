/*
 * Maybe source that runs a Callable on each subscription: a non-null result is reported as
 * success, null as completion, and a thrown exception as an error. It is also a Callable itself,
 * returning the wrapped callable's result directly.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingleSource<T> extends MaybeSource2<T>
    implements Callable<T> {
  public final Callable<? extends T> callable;

  public CallableSingleSource(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> observer) {
    // The disposable reaches the observer before the call so it can cancel; disposal is checked
    // before the call, after a failure and before emitting.
    Disposable d = Preconditions.fromRunnable(Functions.EMPTY_RUNNABLE);
    observer.onSubscribe(d);
    if (d.isDisposed()) {
      return;
    }

    T value;
    try {
      value = callable.call();
    } catch (Throwable e) {
        Preconditions.throwIfFatal(e);
      if (!d.isDisposed()) {
        observer.onError(e);
      } else {
          // After disposal the error has no observer, so it goes to the global error reporter
          // instead.
          Preconditions.reportError(e);
      }
      return;
    }

    if (d.isDisposed()) {
      return;
    }
    if (value == null) {
      observer.onComplete();
    } else {
      observer.onSuccess(value);
    }
  }

  @Override
  public final T call() throws Exception {
    return callable.call();
  }
}
