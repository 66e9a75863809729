/*
 * Immutable holder pairing a ChannelManager channel state with a CallbackListener2 session.
 */
package unnamed;

public final class ReplyEnvelope {
    public final ChannelManager.ChannelState request;
    public final CallbackListener2 session;

    public ReplyEnvelope(ChannelManager.ChannelState channelState, CallbackListener2 session) {
        this.request = channelState;
        this.session = session;
    }
}
