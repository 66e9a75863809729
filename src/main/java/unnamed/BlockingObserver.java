/*
 * Waits for one value, error or completion from an upstream source: a CountDownLatch of count one
 * that each terminal callback releases, so a caller can await() and then read value or error. The
 * first success is kept and cancels upstream, and an error is recorded only while no value is set.
 * cancel() may come before onSubscribe, in which case upstream is cancelled as soon as it arrives.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver extends CountDownLatch
    implements CancelHandle, OneValueObserver {

  public Object value;
  public Throwable error;
  public CancelHandle upstream;
  public volatile boolean cancelled;

  public BlockingObserver() {
    super(1);
  }

  @Override
  public final void onSubscribe(CancelHandle upstream) {
    this.upstream = upstream;
    if (this.cancelled) {
      upstream.cancel();
    }
  }

  @Override
  public final void onComplete() {
    this.countDown();
  }

  @Override
  public final void cancel() {
    this.cancelled = true;
    CancelHandle upstream = this.upstream;
    if (upstream != null) {
      upstream.cancel();
    }
  }

  @Override
  public final boolean isCancelled() {
    return this.cancelled;
  }

  @Override
  public final void onError(Throwable throwable) {
    if (this.value == null) {
      this.error = throwable;
    }
    this.countDown();
  }

  @Override
  public final void onSuccess(Object object) {
    if (this.value == null) {
      this.value = object;
      // upstream must already be set here; onSuccess before onSubscribe would throw
      // NullPointerException.
      this.upstream.cancel();
      this.countDown();
    }
  }
}
