/*
 * Holds one ClientTransport in a final field set only by the constructor.
 */
package unnamed;

public final class SourceHolder {

    public final ClientTransport transport;

    public SourceHolder(ClientTransport clientTransport) {
        this.transport = clientTransport;
    }
}
