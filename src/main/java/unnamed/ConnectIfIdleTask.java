/*
 * Runnable that starts connecting an IDLE transport: it sets the state to CONNECTING and then
 * starts the transport. When run in any other state, it does nothing.
 */
package unnamed;

public class ConnectIfIdleTask implements Runnable {
    public final ListenerOwner transport;

    public ConnectIfIdleTask(ListenerOwner transport) {
        this.transport = transport;
    }

    @Override
    public void run() {
        if (this.transport.stateInfo.state == ConnectivityState.IDLE) {
            this.transport.logger.log(LogLevel.INFO, "CONNECTING as requested");
            // The state is updated before startTransport, so the transport already reads as
            // CONNECTING while it starts.
            ListenerOwner.updateState(this.transport, ConnectivityState.CONNECTING);
            ListenerOwner.startTransport(this.transport);
        }
    }
}
