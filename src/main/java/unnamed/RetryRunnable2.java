/*
 * Runnable that manages the retry timer of one channel state, after checking that it runs in the
 * owner's scheduler context. Without a callback, it only marks the state scheduled. Otherwise, if
 * the owner is running and no timer is pending yet, it schedules a DispatchTask6 five seconds out.
 * If the owner has stopped, it cancels any pending timer and reports ChannelManager's default
 * result to the callback.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class RetryRunnable2 implements Runnable {
  public final ChannelManager.ChannelState channelState;

  @Override
  public void run() {
    ChannelManager.ChannelState state = this.channelState;
    state.owner.scheduler.throwIfNotInContext();
    if (state.callback == null) {
      state.scheduled = true;
      return;
    }
    // Already scheduled while the owner runs means the pending timer is kept as is. If the owner
    // has stopped but there is no timer handle, the run does nothing.
    if (state.scheduled) {
      if (!state.owner.stopped) {
        return;
      }
      ScheduledHandle cancellable = state.cancellable;
      if (cancellable == null) {
        return;
      }
      cancellable.cancel();
      state.cancellable = null;
    } else {
      state.scheduled = true;
    }
    if (!state.owner.stopped) {
      state.cancellable =
          state
              .owner
              .scheduler
              .schedule(
                  new LogExceptionRunnable(new DispatchTask6(state)),
                  5L,
                  TimeUnit.SECONDS,
                  state.owner.settings.getScheduledExecutor());
      return;
    }
    // Reached only once the owner has stopped, after any pending timer has been cancelled.
    state.callback.onResult(ChannelManager.DEFAULT_RESULT);
  }

  public RetryRunnable2(ChannelManager.ChannelState channelState) {
    super();
    this.channelState = channelState;
  }
}
