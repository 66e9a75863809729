/*
 * Runs when a reconnect backoff ends. It clears the pending task on the transport manager, logs,
 * moves the state to CONNECTING and then starts a new transport.
 */
package com.belrorix.camerakit.internal;

public final class ReconnectTask implements Runnable {
    public final TransportManager connection;

    @Override // java.lang.Runnable
    public final void run() {
        TransportManager connection = this.connection;
        connection.reconnectTask = null;
        connection.channelLogger.log(ChannelLogLevel.INFO, "CONNECTING after backoff");
        TransportManager.gotoState(this.connection, ConnectivityState.CONNECTING);
        TransportManager.startNewTransport(this.connection);
    }

    public ReconnectTask(TransportManager connection) {
        this.connection = connection;
    }
}
