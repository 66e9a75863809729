/*
 * Runs once a reconnect delay ends: it clears the owner's pending reconnect task, logs, moves the
 * owner to CONNECTING and then starts its transport.
 */
package unnamed;

public class BackoffReconnectTask implements Runnable {
    public final ListenerOwner connection;

    public BackoffReconnectTask(ListenerOwner connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        ListenerOwner target = connection;
        // Clears the stored task reference before the new attempt begins.
        target.reconnectTask = null;
        target.logger.log(LogLevel.INFO, "CONNECTING after backoff");
        ListenerOwner.updateState(connection, ConnectivityState.CONNECTING);
        ListenerOwner.startTransport(connection);
    }
}
