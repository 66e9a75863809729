/*
 * Task that delivers one ready notification, constructed with the ExecutorFactory context of the
 * request's owner. run calls the request's onReady callback only when the request has no recorded
 * error. If the callback throws, the request's error is set to a FAILED status carrying the cause,
 * and the owner's listener is aborted with that status.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ReadyCallbackRunnable extends Task2 {

    public final ReadyRequest listener;

    public ReadyCallbackRunnable(ReadyRequest request) {
        super(ExecutorFactory.getContext(request.owner));
        listener = request;
    }

    @Override
    public final void run() {
        TraceSpan span = this.listener.owner.span;

        try {
            ReadyRequest request = this.listener;
            if (request.error == null) {
                try {
                    request.callback.onReady();
                } catch (Throwable e) {
                    ReadyRequest failedRequest = this.listener;
                    SchedulerHandle status = failedRequest.error =
                            SchedulerHandle.FAILED.withCause(e).withDescription("Failed to call onReady.");
                    failedRequest.owner.listener.abort(status);
                }
            }
        } finally {
            span = this.listener.owner.span;
        }
    }
}
