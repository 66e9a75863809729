/*
 * Delivers a call's headers to its listener at most once per host. runScoped checks and sets the
 * host's headersSent flag, and only the first run passes header and a new empty Metadata2 to
 * onHeaders. The task runs in the host's scope, which the constructor passes to Scoped.
 */
package unnamed;

public class PendingDispatchTask extends Scoped {
    public final PendingDispatchHost host;
    public final ClientCallListener listener;
    public final ConfigHeader header;

    public PendingDispatchTask(PendingDispatchHost pendingDispatchHost, ClientCallListener listener, ConfigHeader header) {
        super(pendingDispatchHost.scope);
        this.host = pendingDispatchHost;
        this.listener = listener;
        this.header = header;
    }

    @Override
    public final void runScoped() {
        PendingDispatchHost pendingDispatchHost = this.host;
        ClientCallListener listener = this.listener;
        ConfigHeader header = this.header;
        Metadata2 metadata2 = new Metadata2();
        // The flag is set before the callback, so a call made from inside onHeaders does not
        // deliver the headers again.
        if (!pendingDispatchHost.headersSent) {
            pendingDispatchHost.headersSent = true;
            listener.onHeaders(header, metadata2);
        }
    }
}
