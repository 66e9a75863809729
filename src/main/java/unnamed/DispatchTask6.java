/*
 * Runnable that dispatches the shared channel manager event to the listeners held by one channel
 * state.
 */
package unnamed;

public final class DispatchTask6 implements Runnable {
    public final ChannelManager.ChannelState state;

    public DispatchTask6(ChannelManager.ChannelState channelState) {
        this.state = channelState;
    }

    @Override
    public final void run() {
        this.state.listeners.dispatch(ChannelManager.EVENT);
    }
}
