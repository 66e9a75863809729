/*
 * Runnable that applies a load balancer's new picker and connectivity state to the helper's
 * channel. It does nothing unless its helper is still the channel's current lbHelper. If it is, it
 * installs the picker and has delayedTransport reprocess with it. Then, unless the state is
 * SHUTDOWN, it logs the change and moves channelStateManager to that state.
 */
package com.belrorix.camerakit.internal;

public final class UpdateBalancingState implements Runnable {

    public final LbHelperImpl helper;
    public final SubchannelPicker newPicker;
    public final ConnectivityState newState;

    public UpdateBalancingState(LbHelperImpl lbHelperImpl, SubchannelPicker subchannelPicker, ConnectivityState connectivityState) {
        this.helper = lbHelperImpl;
        this.newPicker = subchannelPicker;
        this.newState = connectivityState;
    }

    @Override
    public final void run() {
        LbHelperImpl lbHelperImpl = this.helper;
        ManagedChannelImpl managedChannelImpl = lbHelperImpl.b;
        // Ignore updates from a helper that is no longer the channel's current one
        if (lbHelperImpl != managedChannelImpl.lbHelper) {
            return;
        }
        SubchannelPicker subchannelPicker = this.newPicker;
        managedChannelImpl.subchannelPicker = subchannelPicker;
        // This runs after the assignment, so reprocessing uses the same picker the channel now
        // holds.
        managedChannelImpl.delayedTransport.reprocess(subchannelPicker);
        ConnectivityState connectivityState = this.newState;
        // A SHUTDOWN state still installs the picker, but it is neither logged nor passed to the
        // state manager.
        if (connectivityState != ConnectivityState.SHUTDOWN) {
            this.helper.b.channelLogger.log(ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", connectivityState, this.newPicker);
            this.helper.b.channelStateManager.gotoState(this.newState);
        }
    }
}
