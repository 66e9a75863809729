/*
 * Merger that wraps each channel control and controller in a new ChannelStubImpl.
 */
package unnamed;

public final class MergerImpl implements Merger {
    @Override
    public final ChannelStub merge(ChannelControl channelControl, ChannelController controller) {
        return new ChannelStubImpl(channelControl, controller);
    }
}
