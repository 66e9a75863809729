/*
 * Pending-stream callback for a delayed transport. It captures the current ContextHandle when it
 * is created. On failure it drops itself from the owner's pending streams and, when the last
 * stream leaves during shutdown, schedules the owner's follow-up tasks.
 */
package unnamed;

public class RetryableCallback extends EventDispatcher3 {
    public final DelayedClientTransport owner;
    public final PendingCallArgs callback;
    public final ContextHandle sessionManager = ContextHandle.current();

    public RetryableCallback(DelayedClientTransport delayedClientTransport, PendingCallArgs callback) {
        this.owner = delayedClientTransport;
        this.callback = callback;
    }

    @Override
    public void onFailure(ConfigHeader h) {
        super.onFailure(h);
        synchronized (this.owner.lock) {
            // A non-null shutdownRunnable is the condition for this bookkeeping.
            if (this.owner.shutdownRunnable != null) {
                boolean removed = this.owner.pendingStreams.remove(this);
                // Follow-up runs only if this call removed the stream and none remain, so a
                // duplicate failure does not schedule twice.
                if (!this.owner.hasPendingStreams() && removed) {
                    this.owner.syncContext.executeLater(this.owner.reprocessRunnable);
                    if (this.owner.shutdownStatus != null) {
                        this.owner.syncContext.executeLater(this.owner.shutdownRunnable);
                        // Clearing the field ensures the shutdown task is queued at most once.
                        this.owner.shutdownRunnable = null;
                    }
                }
            }
        }
        // Draining after the lock is released runs the queued tasks without holding the owner's
        // lock.
        this.owner.syncContext.drain();
    }
}
