package com.belrorix.camerakit.internal;

/**
 * Outbound flow control of an HTTP/2 connection: frameWriter writes the frames, connectionState holds the
 * connection's window (stream 0).
 */
public final class FlowController {
    public final FrameOutput frameWriter;
    public final StreamFlowController connectionState;

    public FlowController(FrameOutput frameWriter, int initialWindowSize) {
        this.frameWriter = frameWriter;
        this.connectionState = new StreamFlowController(this, 0, initialWindowSize);
    }
}
