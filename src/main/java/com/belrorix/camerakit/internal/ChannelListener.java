package com.belrorix.camerakit.internal;

/** Learns whether its channel is closed. */
public interface ChannelListener {
    void setClosed(boolean closed);
}
