package unnamed;

public class ConnectIfIdleTask implements Runnable {
    public final ListenerOwner transport;

    public ConnectIfIdleTask(ListenerOwner transport) {
        this.transport = transport;
    }

    @Override
    public void run() {
        if (this.transport.connectivity.state == ConnectivityState.IDLE) {
            this.transport.logger.log(LogLevel.INFO, "CONNECTING as requested");
            ListenerOwner.setConnectivityState(this.transport, ConnectivityState.CONNECTING);
            ListenerOwner.connect(this.transport);
        }
    }
}
