/*
 * Subscribes an observer to a ContentRestorer through an AtomicDisposableObserver, handing that
 * wrapper to the observer before restore runs. If restore throws a non-fatal error, the error
 * reaches the observer only while the wrapper is not yet disposed; otherwise it goes to
 * Preconditions2.reportUndeliverable.
 */
package unnamed;

public final class SafeSingleSubscribe<T> extends SingleBase<T> {
  public final ContentRestorer<T> source;

  @Override
  public final void subscribeActual(ResultObserver3<? super T> o) {
    AtomicDisposableObserver obj = new AtomicDisposableObserver<>(o);
    o.onSubscribe(obj);
    try {
      this.source.restore(obj);
      return;
    } catch (Throwable th) {
      Preconditions2.throwIfFatal(th);
      Object obj2 = obj.get();
      DisposableHelper obj3 = DisposableHelper.DISPOSED;
      Disposable previous;
      boolean disposed;
      // deliver the error only if the observer has not been disposed yet
      if (obj2 != obj3 && (previous = (Disposable) obj.getAndSet(obj3)) != DisposableHelper.DISPOSED) {
        try {
          obj.actual.onError(th);
        } finally {
          // The disposable that was held before the swap is disposed even if onError throws.
          if (previous != null) {
            previous.dispose();
          }
        }
        disposed = true;
      } else {
        disposed = false;
      }
      if (!disposed) {
        Preconditions2.reportUndeliverable(th);
      }
      return;
    }
  }

  public SafeSingleSubscribe(ContentRestorer<T> contentRestorer) {
    this.source = contentRestorer;
  }
}
