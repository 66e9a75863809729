/*
 * Runnable that builds a client stream from the pending call's method, headers and options,
 * installs it on the owner and then drains queued calls.
 */
package unnamed;

/**
 * Opens a stream on the channel and hands it to the pending stream unless one is already set.
 */
public class RequestRunnable2 implements Runnable {
    public final RpcChannel dataSource;
    public final PendingStream owner;

    public RequestRunnable2(PendingStream owner, RpcChannel dataSource) {
        this.owner = owner;
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        PendingStream owner = this.owner;
        RpcChannel dataSource = this.dataSource;
        // The owner's session context is attached only around newStream and is restored in
        // finally, even when newStream throws.
        SessionContext previous = owner.sessionManager.attach();
        ClientStream2 stream;
        try {
            stream = dataSource.newStream(owner.callback.method, owner.callback.headers, owner.callback.options);
        } finally {
            owner.sessionManager.detach(previous);
        }
        synchronized (owner) {
            // Checked under the owner's lock so only the first stream is installed; when a stream
            // already exists, this run drains nothing.
            if (owner.stream != null) {
                return;
            }
            owner.setStream(LensesUtils.requireNonNullWithMessage(stream, "stream"));
        }
        owner.drainPendingCalls();
    }
}
