package com.belrorix.camerakit.internal;

/**
 * A stream whose data a StreamFlowController writes; transportState tracks what it has queued.
 */
public final class OutboundStream {
    public final StreamTransportState transportState;

    public OutboundStream(StreamTransportState transportState) {
        this.transportState = transportState;
    }
}
