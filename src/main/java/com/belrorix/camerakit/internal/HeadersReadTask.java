/*
 * Task that passes received headers to a request's listener, but only if the request has no
 * recorded error yet. If the listener throws, the request records a CANCELLED status carrying the
 * failure as its cause, and the call's stream is cancelled with that same status.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class HeadersReadTask extends Task2 {

  public final ReadyRequest owner;
  public final Metadata headers;

  @Override // com.belrorix.camerakit.internal.Task2
  public void runTask() {
    TraceSpan span = this.owner.call.span;
    TraceBus.INSTANCE.getClass();
    try {
      if (this.owner.errorStatus == null) {
        try {
          this.owner.listener.onHeaders(this.headers);
        } catch (Throwable t) {
          ReadyRequest request = this.owner;
          SchedulerHandle status =
              SchedulerHandle.CANCELLED.withCause(t).withDescription("Failed to read headers");
          // The status is stored before the stream is cancelled, so any later run of the
          // errorStatus check sees the error and skips the listener.
          request.errorStatus = status;
          this.owner.call.stream.cancel(status);
        }
      }
    } finally {
      TraceSpan span2 = this.owner.call.span;
      TraceBus.INSTANCE.getClass();
    }
  }

  public HeadersReadTask(ReadyRequest owner, Metadata headers) {
    // The task runs in the context taken from the owning call.
    super(ExecutorFactory.contextOf(owner.call));
    this.owner = owner;
    this.headers = headers;
  }
}
