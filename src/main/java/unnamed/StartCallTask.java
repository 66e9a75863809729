/*
 * Task that closes a managed call within the call's context. It chooses the close status and
 * metadata, replacing both with the owner's override status and fresh metadata when an override is
 * set. It then prepares the call and delivers onClose to the owner's listener only if the call is
 * not yet marked started. Afterwards it always releases the call and reports whether the status
 * used was OK.
 */
package unnamed;

public final class StartCallTask extends ScopedRunnable {
    public final ConfigHeader status;
    public final Metadata2 metadata;

    public final CallListener callListener;

    public final ManagedCall.Owner owner;
    public StartCallTask(ManagedCall.Owner owner, CallListener callListener, ConfigHeader status, Metadata2 metadata) {
        super(owner.outer.context);
        this.owner = owner;
        this.callListener = callListener;
        this.status = status;
        this.metadata = metadata;
    }
    @Override
    public final void runScoped() {
        SharedInstances startMarker = PerfMarkLoader.impl;
        SharedInstances linkMarker = PerfMarkLoader.impl;

        try {
            ConfigHeader closeStatus = this.status;
            Metadata2 closeMetadata = this.metadata;
            ConfigHeader overrideStatus = this.owner.overrideStatus;
            // An override status takes priority and is paired with new empty metadata instead of
            // the given metadata.
            if (overrideStatus != null) {
                closeMetadata = new Metadata2();
                closeStatus = overrideStatus;
            }

            ManagedCall.prepare(this.owner.outer);

            try {
                ManagedCall call = this.owner.outer;
                ClientCallListener listener = this.owner.callListener;
                // The started flag makes onClose happen at most once for this call.
                if (!call.started) {
                    call.started = true;
                    listener.onClose(closeStatus, closeMetadata);
                }
            } finally {
                this.owner.outer.release();
                this.owner.outer.listener.reportCallEnded(closeStatus.isOk());
            }

        } finally {
            SharedInstances stopMarker = PerfMarkLoader.impl;
        }
    }
}
