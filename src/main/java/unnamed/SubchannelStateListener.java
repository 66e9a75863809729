/*
 * Handles a subchannel's connectivity change for the round-robin balancer. It ignores subchannels
 * no longer mapped under their single address group and closes any subchannel that goes IDLE. It
 * then records the new state and has the balancer recompute its overall state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;
import java.util.Map;

public class SubchannelStateListener implements CallbackListener2 {
    public final RoundRobinBalancer pool;
    public final BaseLifecycle subchannel;

    @Override
    public void handle(ConnectivityStateInfo newState) {
        RoundRobinBalancer pool = this.pool;
        BaseLifecycle subchannel = this.subchannel;
        Map subchannels = pool.subchannels;
        ChannelManager.ChannelState channelState = (ChannelManager.ChannelState) subchannel;
        ChannelManager.ensureInContext(channelState.this$0, "Subchannel.getAllAddresses()");
        Checks.checkState(channelState.started, "not started");
        List<EquivalentAddressGroup> groups = channelState.delegate.addressGroups;
        // The map key is built from exactly one address group, so any other count fails this
        // check.
        Checks.checkArgument(groups.size() == 1, "%s does not have exactly one group", groups);
        // A listener for a subchannel that has been replaced or removed returns here without
        // changing any state.
        if (subchannels.get(RoundRobinBalancer.toKey(groups.get(0))) != subchannel) {
            return;
        }

        if (newState.state == ConnectivityState.IDLE) {
            subchannel.close();
        }
        ValueHolder refHead;
        refHead = RoundRobinBalancer.stateRef(subchannel);
        // A failed subchannel keeps its state until it leaves CONNECTING/IDLE
        if (!((ConnectivityStateInfo) refHead.value).state.equals(ConnectivityState.TRANSIENT_FAILURE)
                || !(newState.state.equals(ConnectivityState.CONNECTING)
                || newState.state.equals(ConnectivityState.IDLE))) {
            // Reached unless the stored state is TRANSIENT_FAILURE and the new one is CONNECTING
            // or IDLE. For example, with TRANSIENT_FAILURE stored, READY is stored, and a later
            // CONNECTING is then stored too.
            refHead.value = newState;
            pool.updateBalancingState();
        }

    }

    public SubchannelStateListener(RoundRobinBalancer pool, BaseLifecycle subchannel) {
        this.pool = pool;
        this.subchannel = subchannel;
    }
}
