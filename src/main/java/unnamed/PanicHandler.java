/*
 * Uncaught-exception handler for a channel's synchronization context. It logs every exception at
 * SEVERE, and on the first one it puts the channel into panic mode.
 */
package unnamed;

import java.util.logging.Level;

public class PanicHandler implements Thread.UncaughtExceptionHandler {
    public final ChannelManager owner;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Level level = Level.SEVERE;
        ChannelManager.logger.log(level, (new StringBuilder()).append("[").append(this.owner.logId).append("] Uncaught exception in the SynchronizationContext. Panic!").toString(), throwable);
        ChannelManager channel = this.owner;
        // The panicMode flag makes the shutdown steps run only once; later exceptions are logged
        // but change nothing else.
        if (!channel.panicMode) {
            channel.panicMode = true;
            channel.cancelIdleTimer(true);
            channel.shutdownNameResolverAndLoadBalancer(false);
            // A picker built from the throwable replaces the channel's picker, and the delayed
            // transport reprocesses its pending work with it, so waiting calls are handled with
            // the failure.
            PanicPicker picker = new PanicPicker(throwable);
            channel.picker = picker;
            channel.delayedTransport.reprocess(picker);
            channel.channelLogger.log(LogLevel.ERROR, "PANIC! Entering TRANSIENT_FAILURE");
            ConnectivityStateBridge stateManager = channel.stateManager;
            ConnectivityState state = ConnectivityState.TRANSIENT_FAILURE;
            // The state moves to TRANSIENT_FAILURE only after the picker swap, which is the last
            // step of the panic sequence.
            stateManager.gotoState(state);
        }
    }

    public PanicHandler(ChannelManager owner) {
        this.owner = owner;
    }
}
