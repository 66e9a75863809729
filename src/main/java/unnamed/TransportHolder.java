/*
 * Holds one SourceHolder, through which KeepaliveFailureRunnable sends its status.
 */
package unnamed;

public class TransportHolder {
    public final SourceHolder transport;

    public TransportHolder(SourceHolder transport) {
        this.transport = transport;
    }
}
