package com.belrorix.camerakit.internal;

/**
 * A channel that a ChannelFactory opened.
 */
public interface Channel {
}
