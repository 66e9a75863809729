package unnamed;

/**
 * A {@link LoadBalancerBase} implementation that ignores all events.
 */
public final class NoOpListener2 extends LoadBalancerBase {

    /**
     * All callbacks are empty: addresses and subchannel state changes are dropped, and shutdown
     * releases nothing.
     */
    @Override
    public void shutdown() {
        // do nothing
    }

    @Override
    public void handleResolvedAddresses(ConfigHeader resolvedAddresses) {
        // do nothing
    }

    @Override
    public void handleSubchannelState(SubchannelState subchannelState) {
        // do nothing
    }
}
