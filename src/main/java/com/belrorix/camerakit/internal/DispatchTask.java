/*
 * Runnable that delivers a close event, with its status, progress and metadata, to the delegate of
 * a DispatchingListener. Capturing the values at construction lets the onClosed call happen
 * whenever the task is run.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask implements Runnable {
    public final DispatchingListener listener;
    public final SchedulerHandle status;
    public final CallProgress progress;
    public final Metadata metadata;

    public DispatchTask(DispatchingListener dispatchingListener, SchedulerHandle schedulerHandle, CallProgress callProgress, Metadata metadata) {
        this.listener = dispatchingListener;
        this.status = schedulerHandle;
        this.progress = callProgress;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        this.listener.delegate.onClosed(this.status, this.progress, this.metadata);
    }
}
