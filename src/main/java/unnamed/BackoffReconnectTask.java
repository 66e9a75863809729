package unnamed;

public class BackoffReconnectTask implements Runnable {
    public final ListenerOwner connection;

    public BackoffReconnectTask(ListenerOwner connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        ListenerOwner target = connection;
        target.backoffTask = null;
        target.logger.log(LogLevelKind.INFO, "CONNECTING after backoff");
        ListenerOwner.setState(connection, ConnectivityState.CONNECTING);
        ListenerOwner.reconnect(connection);
    }
}
