package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Callable;

/**
 * Calls a Callable and completes, or fails with the error it throws.
 */
public final class CallableCompletable extends CompletableSource {

  public final Callable<?> callable;

  /**
   * Constructs a CallableCompletable instance with the given callable function.
   * @param callable the callable instance.
   */
  public CallableCompletable(Callable<?> callable) {
    this.callable = callable;
  }

  @Override
  public final void subscribeActual(Emitter observer) {
    Disposable d = Preconditions2.fromRunnable(Functions.emptyRunnable);
    observer.onSubscribe(d);

    try {
      callable.call();
    } catch (Throwable error) {
      Preconditions2.throwIfFatal(error);
      if (!d.isDisposed()) {
        observer.onError(error);
      } else {
        Preconditions2.onError(error);
      }
      return;
    }

    if (!d.isDisposed()) {
      observer.onComplete();
    }
  }
}
