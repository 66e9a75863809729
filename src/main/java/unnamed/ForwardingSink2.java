/*
 * Timeout wrapper whose constructor rejects a null delegate with IllegalArgumentException. Each
 * overridden method returns the delegate's own result, so setters such as timeout or clearDeadline
 * hand back the delegate rather than this wrapper, and chained calls continue on the delegate. The
 * delegate field is public and non-final, so it can be swapped after construction.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A {@link Timeout} that forwards all of its calls to a delegate timeout.
 */
public class ForwardingSink2 extends Timeout {
  public Timeout delegate;

  public ForwardingSink2(Timeout delegate) {
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  @Override
  public final Timeout timeout(long timeout) {
    return delegate.timeout(timeout);
  }

  @Override
  public final Timeout timeout(long timeout, TimeUnit unit) {
    return delegate.timeout(timeout, unit);
  }

  @Override
  public final void throwIfReached() throws InterruptedIOException {
    delegate.throwIfReached();
  }

  @Override
  public final boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  @Override
  public final long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  @Override
  public final Timeout clearDeadline() {
    return delegate.clearDeadline();
  }

  @Override
  public final Timeout clearTimeout() {
    return delegate.clearTimeout();
  }
}
