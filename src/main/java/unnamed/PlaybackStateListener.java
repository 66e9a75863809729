/*
 * Turns activation changes of its tracked set into in-use marks for its ListenerOwner, on the
 * in-use tracker reached through the owner's parent chain.
 */
package unnamed;

public class PlaybackStateListener extends ActiveSetTracker<InUseItem> {
    public final ListenerOwner host;

    public PlaybackStateListener(ListenerOwner listenerOwner) {
        this.host = listenerOwner;
    }

    @Override
    public final void onActivated() {
        ListenerOwner host = this.host;
        // Activation marks the host in use and deactivation clears it for the same host, so the
        // two calls pair up.
        host.parent.owner.this$0.inUseTracker.setInUse(host, true);
    }

    @Override
    public final void onDeactivated() {
        ListenerOwner host = this.host;
        host.parent.owner.this$0.inUseTracker.setInUse(host, false);
    }
}
