/*
 * Handles a transport that has finished connecting for its subchannel. It first clears the
 * subchannel's reconnect policy. If the subchannel has already been shut down, the new transport
 * is shut down with the same status. Otherwise, if it is still the subchannel's pending transport,
 * it becomes the active transport and the subchannel moves to READY.
 */
package com.belrorix.camerakit.internal;

import unnamed.ConnectivityStateInfo;

public final class ActiveTransportRunnable implements Runnable {
  
  public final ActiveTransportTask task;
  
  @Override
  public final void run() {
    ActiveTransportTask task = this.task;
    TransportSubchannel subchannel = task.subchannel;
    subchannel.reconnectPolicy = null;
    if (subchannel.shutdownStatus != null) {
      // On the shutdown path the subchannel must hold no active transport; if it does, the check
      // fails with the given message.
      StateChecks.checkState("Unexpected non-null activeTransport", subchannel.activeTransport == null);
      ActiveTransportTask currentTask = this.task;
      currentTask.transport.shutdown(currentTask.subchannel.shutdownStatus);
    } else {
      ManagedTransport pendingTransport = subchannel.pendingTransport;
      ManagedTransport transport = task.transport;
      // A transport that is no longer the pending one has been replaced in the meantime, so
      // nothing changes.
      if (pendingTransport == transport) {
        subchannel.activeTransport = transport;
        TransportSubchannel currentSubchannel = this.task.subchannel;
        currentSubchannel.pendingTransport = null;
        ConnectivityState state = ConnectivityState.READY;
        currentSubchannel.syncContext.throwIfNotInContext();
        currentSubchannel.gotoState(ConnectivityStateInfo.forNonError(state));
      }
    }
  }
  
  public ActiveTransportRunnable(ActiveTransportTask activeTransportTask) {
    this.task = activeTransportTask;
  }
}
