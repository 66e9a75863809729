/*
 * When run, reports a failed keepalive by sending an UNAVAILABLE status with a fixed description
 * to the transport reached through the holder.
 */
package unnamed;

public class KeepaliveFailureRunnable implements Runnable {
    public final TransportHolder holder;
    public final Throwable cause;

    public KeepaliveFailureRunnable(TransportHolder holder, Throwable cause) {
        this.holder = holder;
        this.cause = cause;
    }

    @Override
    public void run() {
        holder.transport.transport.send(ConfigHeader.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
    }
}
