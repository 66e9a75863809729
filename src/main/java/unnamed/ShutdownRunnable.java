/*
 * Shuts down the connection state of a ListenerOwner with the given reason when run. It records
 * the reason, publishes SHUTDOWN, and schedules TerminatedTask if no transports remain. It then
 * cancels any reconnect and shutdown tasks, and finally shuts down the transports that were active
 * or pending. Once the owner is SHUTDOWN, a later run does nothing.
 */
package unnamed;

public class ShutdownRunnable implements Runnable {
  public final ListenerOwner owner;
  public final ConfigHeader callback;

  public ShutdownRunnable(ListenerOwner listenerOwner, ConfigHeader configHeader) {
    this.owner = listenerOwner;
    this.callback = configHeader;
  }

  @Override
  public void run() {
    if (this.owner.stateInfo.state != ConnectivityState.SHUTDOWN) {
      this.owner.shutdownReason = this.callback;
      // Both transports are copied to locals and their fields cleared before the state change.
      // This way the owner no longer references them when they are shut down at the end.
      ClosedTransportController call = this.owner.activeTransport;
      ClosedTransportController call2 = this.owner.pendingTransport;
      this.owner.activeTransport = null;
      this.owner.pendingTransport = null;
      ConnectivityState connectivityState = ConnectivityState.SHUTDOWN;
      this.owner.syncContext.checkInContext();
      this.owner.setStateInfo(ConnectivityStateInfo.forState(connectivityState));
      this.owner.addressIndex.reset();
      if (this.owner.transports.isEmpty()) {
        this.owner.syncContext.execute(new TerminatedTask(this.owner));
      }
      this.owner.syncContext.checkInContext();
      if (this.owner.reconnectTask != null) {
        this.owner.reconnectTask.cancel();
        this.owner.reconnectTask = null;
        this.owner.reconnectPolicy = null;
      }
      if (this.owner.shutdownTask != null) {
        this.owner.shutdownTask.cancel();
        // Assumes shutdownTransport is set whenever shutdownTask is set. That transport receives
        // the same reason as the others.
        this.owner.shutdownTransport.shutdown(this.callback);
        this.owner.shutdownTask = null;
        this.owner.shutdownTransport = null;
      }
      if (call != null) {
        call.shutdown(this.callback);
      }
      if (call2 != null) {
        call2.shutdown(this.callback);
      }
    }
  }
}
