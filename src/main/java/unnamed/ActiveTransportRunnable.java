/*
 * Runs a listener's transport callback against its owner's state. It clears the owner's pending
 * task. Then it either shuts this transport down with the owner's deferred value, or, if this
 * transport is still the owner's pending one, promotes it to active, signals readiness and reports
 * READY.
 */
package unnamed;

public class ActiveTransportRunnable implements Runnable {
    public final ListenerOwner.Listener listener;

    public ActiveTransportRunnable(ListenerOwner.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ListenerOwner.Listener listener = this.listener;
        listener.owner.pendingTask = null;
        if (listener.owner.deferredTransport != null) {
            LensesUtils.requireStateWithMessage(this.listener.owner.activeTransport == null, "Unexpected non-null activeTransport");
            ListenerOwner.Listener listener2 = this.listener;
            listener2.transport.shutdown(listener2.owner.deferredTransport);
            return;
        }
        // A transport that is no longer the owner's pending one is left untouched, so a stale
        // callback changes nothing.
        if (this.listener.owner.pendingTransport == this.listener.transport) {
            this.listener.owner.activeTransport = this.listener.transport;
            this.listener.owner.pendingTransport = null;
            ChannelState channelState = ChannelState.READY;
            ListenerOwner listenerOwner = this.listener.owner;
            listenerOwner.readyNotifier.signal();
            listenerOwner.notifyState(ConnectivityStateInfo.forState(channelState));
        }
    }
}
