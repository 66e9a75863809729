/*
 * Close hook that reports the status to its own Callback2 and then lets the base class handle the
 * close.
 */
package com.belrorix.camerakit.internal;

public final class TrailerStatusInterceptor extends BaseRequestHolder {
    public final Callback2 listener;

    public TrailerStatusInterceptor(final Callback2 listener, final StateObserver listener2) {
        super(listener2);
        this.listener = listener;
    }

    @Override
    public final void onClose(final CallMetadata trailers, final SchedulerHandle status) {
        Intrinsics2.c(status, "status");
        Intrinsics2.c(trailers, "trailers");
        // The callback runs before super.onClose, so it sees the status first.
        this.listener.a(status);
        super.onClose(trailers, status);
    }
}
