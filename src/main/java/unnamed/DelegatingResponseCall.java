/*
 * Abstract response listener that keeps the ClientCallListener it was constructed with for its
 * whole lifetime.
 */
package unnamed;

public abstract class DelegatingResponseCall<RespT> extends ResponseListener<RespT> {

    public final ClientCallListener<RespT> listener;

    public DelegatingResponseCall(ClientCallListener<RespT> clientCallListener) {
        this.listener = clientCallListener;
    }
}
