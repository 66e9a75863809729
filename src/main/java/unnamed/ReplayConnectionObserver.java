/*
 * Tracks one connection made by a ConnectableRefCount. It stores the upstream disposable in
 * itself, and when run it hands itself back to the source as cancelled. The other fields hold
 * per-connection state for the source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayConnectionObserver extends AtomicReference<DisposableResource> implements Runnable, ValueConsumer2 {
    public final ConnectableRefCount<?> source;

    public DisposableResource upstreamDisposable;
    public long count;
    public boolean connected;
    public boolean disposeRequested;

    @Override
    public final void run() {
        this.source.onConnectionCancelled(this);
    }

    @Override
    public final void accept(Object value) {
        DisposableResource disposable = (DisposableResource) value;
        // The disposable goes into this AtomicReference through DisposableRefs.replace before the
        // source's lock is taken.
        DisposableRefs.replace(this, disposable);
        synchronized (this.source) {
            // A dispose request that arrived while connecting resets the upstream connection.
            if (this.disposeRequested) {
                ((ResettableConnection) this.source.upstream).resetIf(disposable);
            }
        }
    }

    public ReplayConnectionObserver(ConnectableRefCount<?> source) {
        this.source = source;
    }
}
