/*
 * Runnable that first logs entry into SHUTDOWN at INFO level, then moves the channel manager's
 * state to SHUTDOWN.
 */
package unnamed;

public final class ShutdownTask implements Runnable {
        public final ChannelManager owner;

        public ShutdownTask(ChannelManager channelManager) {
            this.owner = channelManager;
        }

        @Override
        public final void run() {
            this.owner.channelLogger.log(LogLevel.INFO, "Entering SHUTDOWN state");
            this.owner.stateManager.gotoState(ConnectivityState.SHUTDOWN);
        }
}
