/*
 * Joins several completion sources into one downstream. Each subscription is added to the shared
 * CompositeDisposable2, and an error cancels all of them. Downstream completes only when the
 * shared counter reaches zero. This observer's own flag, set by compareAndSet, lets it signal
 * downstream at most once; later errors go to Preconditions2.reportError.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class OnceObserver extends AtomicBoolean implements CompletionObserver {

  public final CompletionObserver downstream;

  public final CompositeDisposable2 serial;

  public final AtomicInteger remaining;

  public OnceObserver(CompletionObserver downstream, CompositeDisposable2 serial,
      AtomicInteger remaining) {
    this.downstream = downstream;
    this.serial = serial;
    this.remaining = remaining;
  }

  @Override
  public final void onSubscribe(CancelHandle d) {
    this.serial.add(d);
  }

  @Override
  public final void onError(Throwable t) {
    this.serial.cancel();
    if (this.compareAndSet(false, true)) {
      this.downstream.onError(t);
    } else {
      Preconditions2.reportError(t);
    }

  }

  @Override
  public final void onComplete() {
    // The counter is decremented first, so with remaining starting at 3, only the third completion
    // reaches the flag check.
    if (this.remaining.decrementAndGet() == 0 && this.compareAndSet(false, true)) {
      this.downstream.onComplete();
    }

  }
}
