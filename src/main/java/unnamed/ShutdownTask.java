package unnamed;

public final class ShutdownTask implements Runnable {
        public final ChannelManager owner;

        public ShutdownTask(ChannelManager channelManager) {
            this.owner = channelManager;
        }

        @Override
        public final void run() {
            this.owner.X.a(LogLevel.INFO, "Entering SHUTDOWN state");
            this.owner.A.a(ConnectivityState.SHUTDOWN);
        }
}
