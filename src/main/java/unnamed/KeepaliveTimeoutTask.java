/*
 * Runnable for a keepalive timeout. It marks the KeepAliveManager as DISCONNECTED and, only when
 * the state actually changed, sends a KEEPALIVE message through the manager's transport.
 */
package unnamed;

public class KeepaliveTimeoutTask implements Runnable {
    public final KeepAliveManager connection;

    public KeepaliveTimeoutTask(KeepAliveManager keepAliveManager) {
        this.connection = keepAliveManager;
    }

    @Override
    public void run() {
        boolean shouldShutdown = false;
        // The check and the state change share one lock on the manager, so when several runs
        // overlap, only the first to find a non-DISCONNECTED state sends the message.
        synchronized (this.connection) {
            if (this.connection.state != PingState.DISCONNECTED) {
                this.connection.state = PingState.DISCONNECTED;
                shouldShutdown = true;
            }
        }
        // The send happens after the lock is released, so the transport call never runs while the
        // manager is held.
        if (shouldShutdown) {
            this.connection.sourceHolder.transport.send(ConfigHeader.KEEPALIVE.withMessage("Keepalive failed. The connection is likely gone"));
        }
    }
}
