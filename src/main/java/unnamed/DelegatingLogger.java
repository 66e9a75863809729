/*
 * Listener base that forwards cancel, ready, request, message and start callbacks to a delegate by
 * casting itself to ForwardingClientCall. Any subclass must therefore also be a
 * ForwardingClientCall, or each callback fails with ClassCastException; of these methods only
 * onMessage, onStart and toString can be overridden.
 */
package unnamed;

public abstract class DelegatingLogger extends ServerCallListener {
    @Override
    public final void onCancel(String cancellationMessage, Throwable cancellationCause) {
        ((ForwardingClientCall) this).delegate.onCancel(cancellationMessage, cancellationCause);
    }

    @Override
    public final void onReady() {
        ((ForwardingClientCall) this).delegate.onReady();
    }

    @Override
    public final void onRequest(int i) {
        ((ForwardingClientCall) this).delegate.onRequest(i);
    }

    @Override
    public void onMessage(Object obj) {
        ((ForwardingClientCall) this).delegate.onMessage(obj);
    }

    @Override
    public void onStart(ClientCallListener clientCallListener, Metadata2 metadata2) {
        ((ForwardingClientCall) this).delegate.onStart(clientCallListener, metadata2);
    }

    @Override
    public String toString() {
        return new ToStringHelper(getClass().getSimpleName()).addValue("delegate", ((ForwardingClientCall) this).delegate).toString();
    }
}
