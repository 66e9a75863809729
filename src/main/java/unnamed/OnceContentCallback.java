/*
 * Reports CONTENT cache usage for a Requester at most once across all invocations that share the
 * same AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceContentCallback extends AbstractLambda implements ResultFunction {
  public Object invoke(Object obj) {
    Requester requester = (Requester) obj;

    // compareAndSet lets only the first caller flip false to true, so concurrent calls cannot
    // report twice.
    if (this.once.compareAndSet(false, true))
        LensesUtils.reportCacheUsage(requester, channel, AssetType.CONTENT);

    return UnitValue.INSTANCE;
  }

  public OnceContentCallback(AtomicBoolean once, EventConsumer2 channel) {
    super(1);
    this.once = once;
    this.channel = channel;
  }

  public final AtomicBoolean once;
  public final EventConsumer2 channel;
}
